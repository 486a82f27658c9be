/*
 * Serializable request body carrying a scope id, a city and search words. Each is a String that
 * stays null until its setter runs. Extending RequestData lets it travel wherever that base type
 * is accepted.
 */
package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 经营范围
 */
public class RequestBusinessScope extends RequestData {
    private String scopeId;
    private String city;
    private String searchWords;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSearchWords() {
        return searchWords;
    }

    public void setSearchWords(String searchWords) {
        this.searchWords = searchWords;
    }

    public String getScopeId() {
        return scopeId;
    }

    public void setScopeId(String scopeId) {
        this.scopeId = scopeId;
    }
}
