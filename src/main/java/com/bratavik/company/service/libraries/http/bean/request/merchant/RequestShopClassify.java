/*
 * Asks for shop categories under one int catalog id and a source string; catalogId is a primitive,
 * so leaving it unset keeps 0.
 */
package com.bratavik.company.service.libraries.http.bean.request.merchant;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 店铺分类请求
 */
public class RequestShopClassify extends RequestData {
    private int catalogId;
    private String source;

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
