/*
 * Holds three shop rating levels as ints, for service attitude, product quality and delivery
 * speed.
 */
package com.bratavik.company.service.libraries.http.bean.response.evaluate;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 店铺评价信息
 */
public class EvaluateShopInfo extends ResponseData {

    //服务态度 小于 1 没评价
    private int shopAttitudeLevel;
    //商品质量小于 1 没评价
    private int shopProfessionalLevel;
    //物流速度小于 1 没评价
    private int shopSpeedLevel;

    /**
     * A level below 1 marks no rating, and because an int field starts at 0, a level that was
     * never set also reads as not rated.
     */
    public int getShopProfessionalLevel() {
        return shopProfessionalLevel;
    }

    public void setShopProfessionalLevel(int shopProfessionalLevel) {
        this.shopProfessionalLevel = shopProfessionalLevel;
    }

    public int getShopAttitudeLevel() {
        return shopAttitudeLevel;
    }

    public void setShopAttitudeLevel(int shopAttitudeLevel) {
        this.shopAttitudeLevel = shopAttitudeLevel;
    }

    public int getShopSpeedLevel() {
        return shopSpeedLevel;
    }

    public void setShopSpeedLevel(int shopSpeedLevel) {
        this.shopSpeedLevel = shopSpeedLevel;
    }
}
