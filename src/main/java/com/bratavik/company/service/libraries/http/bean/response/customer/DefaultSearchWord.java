/*
 * Wraps a single string, defaultSearch, in a ResponseData subtype; it stays null until
 * setDefaultSearch is called.
 */
package com.bratavik.company.service.libraries.http.bean.response.customer;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

public class DefaultSearchWord extends ResponseData {
    private String defaultSearch;

    public String getDefaultSearch() {
        return defaultSearch;
    }

    public void setDefaultSearch(String defaultSearch) {
        this.defaultSearch = defaultSearch;
    }
}
