/*
 * Holds a shop's rating summary: a source text, a positive-rate text, and three scores for
 * quality, attitude and delivery speed, each kept both as a double and as a display string.
 */
package com.bratavik.company.service.libraries.http.bean.response.evaluate;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 店铺评价信息
 */
public class ShopEvaluateInfo extends ResponseData{
    //商品描述;评价数
    private String source;
    //店铺好评度
    private String shopBestDegree;
    //商品质量
    private double shopCommentProfessional;
    //商品质量
    private String shopCommentProfessionalCN;
    //服务态度
    private double shopCommentAttitude;
    //服务态度
    private String shopCommentAttitudeCN;
    //物流速度
    private double shopCommentSpeed;
    //物流速度
    private String shopCommentSpeedCN;

    /**
     * shopBestDegree is text, so any numeric use of it needs parsing first.
     */
    public String getShopBestDegree() {
        return shopBestDegree;
    }

    public void setShopBestDegree(String shopBestDegree) {
        this.shopBestDegree = shopBestDegree;
    }

    /**
     * Each score has a double and a CN string with separate setters, so changing one, say the
     * double from 4.5 to 4.8, leaves the string at its old text.
     */
    public double getShopCommentProfessional() {
        return shopCommentProfessional;
    }

    public void setShopCommentProfessional(double shopCommentProfessional) {
        this.shopCommentProfessional = shopCommentProfessional;
    }

    /**
     * The string forms start null and the doubles start at 0.0, so an unset score shows 0.0 as a
     * number but null as text.
     */
    public String getShopCommentProfessionalCN() {
        return shopCommentProfessionalCN;
    }

    public void setShopCommentProfessionalCN(String shopCommentProfessionalCN) {
        this.shopCommentProfessionalCN = shopCommentProfessionalCN;
    }

    public double getShopCommentAttitude() {
        return shopCommentAttitude;
    }

    public void setShopCommentAttitude(double shopCommentAttitude) {
        this.shopCommentAttitude = shopCommentAttitude;
    }

    public String getShopCommentAttitudeCN() {
        return shopCommentAttitudeCN;
    }

    public void setShopCommentAttitudeCN(String shopCommentAttitudeCN) {
        this.shopCommentAttitudeCN = shopCommentAttitudeCN;
    }

    public double getShopCommentSpeed() {
        return shopCommentSpeed;
    }

    public void setShopCommentSpeed(double shopCommentSpeed) {
        this.shopCommentSpeed = shopCommentSpeed;
    }

    public String getShopCommentSpeedCN() {
        return shopCommentSpeedCN;
    }

    public void setShopCommentSpeedCN(String shopCommentSpeedCN) {
        this.shopCommentSpeedCN = shopCommentSpeedCN;
    }

    /**
     * source is free text, and no accessor checks its form.
     */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
