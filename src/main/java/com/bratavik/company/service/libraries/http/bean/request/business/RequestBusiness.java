/*
 * A single body serves both the search and its history: searchType is an int, 0 when unset, and
 * searchWords is a string, null when unset.
 */
package com.bratavik.company.service.libraries.http.bean.request.business;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 商机搜索及搜索历史请求
 */
public class RequestBusiness extends RequestData {
    private int searchType;
    private String searchWords;

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setSearchWords(String searchWords) {
        this.searchWords = searchWords;
    }
}
