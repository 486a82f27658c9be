/*
 * Company search body: searchWords as a string, searchType as an int that is 0 when unset, and
 * province, each write-only in this class.
 */
package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 星空企业搜索请求
 */
public class RequestXkCompany extends RequestData {
    private String province;
    private int searchType;
    private String searchWords;

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setSearchWords(String searchWords) {
        this.searchWords = searchWords;
    }
}
