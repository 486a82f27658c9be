/*
 * Holds one shop product category as an id and a name, the same pair as CustomClassifyInfo but
 * without its repeat flag; catalogId reads 0 when unset.
 */
package com.bratavik.company.service.libraries.http.bean.response.merchant;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 店铺商品分类
 */
public class MyShopClassifyInfo extends ResponseData {
    private int catalogId;
    private String catalogName;

    public int getCatalogId() {
        return catalogId;
    }

    public String getCatalogName() {
        return catalogName;
    }
}
