/*
 * Asks for the sub-categories under one catalog id, an int that reads 0 when unset.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.product;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 子分类请求
 */
public class RequestSubClassify extends RequestData {
    private int catalogId;

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }
}
