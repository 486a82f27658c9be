/*
 * Carries the search words for a business scope lookup as one string, stored without trimming or
 * checks.
 */
package com.bratavik.company.service.libraries.http.bean.request.register;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 查询经营范围请求
 */
public class RequestResFwSearch extends RequestData {
    private String searchWords;

    public void setSearchWords(String searchWords) {
        this.searchWords = searchWords;
    }
}
