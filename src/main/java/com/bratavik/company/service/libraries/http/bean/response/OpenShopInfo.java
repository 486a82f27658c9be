/*
 * Holds the shop-opening response: an access token, a haveShop flag and an int userId, each read
 * and written directly.
 */
package com.bratavik.company.service.libraries.http.bean.response;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 开店铺
 */
public class OpenShopInfo extends ResponseData {
    private String accessToken;
    /**
     * Following the boolean accessor convention, the getter is isHaveShop. The value reads false
     * until it is set.
     */
    private boolean haveShop;
    private int userId;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public boolean isHaveShop() {
        return haveShop;
    }

    public void setHaveShop(boolean haveShop) {
        this.haveShop = haveShop;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
