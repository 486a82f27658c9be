/*
 * Groups a shop name with two nested objects, both returned as stored through getters; either may
 * be null when the response lacked it.
 */
package com.bratavik.company.service.libraries.http.bean.response.merchant;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 店铺签约与资质信息
 */
public class ShopSignCertificationInfo extends ResponseData {
    private String shopName;
    /**
     * The field is named shopQualification but typed ShopCertificationInfo, and its getter follows
     * the field name.
     */
    private ShopCertificationInfo shopQualification;
    private ShopSignInfo shopSignInfo;

    public String getShopName() {
        return shopName;
    }

    public ShopCertificationInfo getShopQualification() {
        return shopQualification;
    }

    public ShopSignInfo getShopSignInfo() {
        return shopSignInfo;
    }
}
