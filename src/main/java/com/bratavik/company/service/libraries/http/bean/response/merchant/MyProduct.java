/*
 * Groups a shop's product list with two int counts; nothing here recomputes the counts when the
 * list changes, so their agreement with the list size rests on whoever fills them.
 */
package com.bratavik.company.service.libraries.http.bean.response.merchant;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

public class MyProduct extends ResponseData {
    private int cantPutProductCount;
    private int recommendMax;
    /**
     * Stays null, not empty, until setMyShopProductList is called, so code that iterates it needs
     * a null check first.
     */
    private List<MyProductInfo> myShopProductList;

    public int getCantPutProductCount() {
        return cantPutProductCount;
    }

    public void setCantPutProductCount(int cantPutProductCount) {
        this.cantPutProductCount = cantPutProductCount;
    }

    public int getRecommendMax() {
        return recommendMax;
    }

    public void setRecommendMax(int recommendMax) {
        this.recommendMax = recommendMax;
    }

    public List<MyProductInfo> getMyShopProductList() {
        return myShopProductList;
    }

    public void setMyShopProductList(List<MyProductInfo> myShopProductList) {
        this.myShopProductList = myShopProductList;
    }
}
