/*
 * Describes a shop-defined category by id and name, plus a flag read through isCatalogNameRepeat.
 */
package com.bratavik.company.service.libraries.http.bean.response.merchant;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 店铺自定义分类
 */
public class CustomClassifyInfo extends ResponseData {
    private int catalogId;
    private String catalogName;
    /**
     * Primitive boolean, so it reads false when unset.
     */
    private boolean catalogNameRepeat;

    public int getCatalogId() {
        return catalogId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public boolean isCatalogNameRepeat() {
        return catalogNameRepeat;
    }
}
