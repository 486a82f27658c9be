/*
 * Changes a category, giving its int id, the new name, whether it is a parent category and a
 * source.
 */
package com.bratavik.company.service.libraries.http.bean.request.merchant;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 修改分类请求
 */
public class RequestModifyClassify extends RequestData {
    /**
     * Both are primitives: an unset id reads 0 and an unset parent flag reads false.
     */
    private int catalogId;
    private String catalogName;
    private boolean parentCatalog;
    private String source;

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public void setParentCatalog(boolean parentCatalog) {
        this.parentCatalog = parentCatalog;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
