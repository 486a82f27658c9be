/*
 * Creates a category with a name, its parent catalog id and a source.
 */
package com.bratavik.company.service.libraries.http.bean.request.merchant;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 添加分类请求
 */
public class RequestAddClassify extends RequestData {
    private String catalogName;
    /**
     * Primitive int, so an unset parent id reads 0.
     */
    private int parentCatalogId;
    private String source;

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public void setParentCatalogId(int parentCatalogId) {
        this.parentCatalogId = parentCatalogId;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
