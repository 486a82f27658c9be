/*
 * Search word body: searchType is an int that is 0 when unset, and searchWord is a string that
 * stays null until it is set.
 */
package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 搜索词请求：热门词、历史词、联想词
 */
public class RequestSearchWord extends RequestData {
    private int searchType;
    private String searchWord;

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }
}
