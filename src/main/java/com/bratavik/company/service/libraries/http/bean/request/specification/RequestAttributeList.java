/*
 * Requests the attribute list for one int catalog id under a source string; it has the same fields
 * as RequestShopClassify but sits in the specification package.
 */
package com.bratavik.company.service.libraries.http.bean.request.specification;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 规格属性列表请求
 */
public class RequestAttributeList extends RequestData {
    private int catalogId;
    private String source;

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
