/*
 * Deletes categories by a list of Integer ids, with a boolean saying whether they are parent
 * categories, and a source.
 */
package com.bratavik.company.service.libraries.http.bean.request.merchant;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

/**
 * 删除分类请求
 */
public class RequestDeleteClassify extends RequestData {
    private List<Integer> catalogIdList;
    /**
     * Primitive boolean, so it reads false when unset.
     */
    private boolean parentCatalog;
    private String source;

    public void setCatalogIdList(List<Integer> catalogIdList) {
        this.catalogIdList = catalogIdList;
    }

    public void setParentCatalog(boolean parentCatalog) {
        this.parentCatalog = parentCatalog;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
