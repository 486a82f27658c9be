/*
 * Wraps a list of past search strings in a mutable bean that extends ResponseData.
 */
package com.bratavik.company.service.libraries.http.bean.response.business;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

public class BusinessSearchHistory extends ResponseData {

    /**
     * 历史搜索
     */
    private List<String> historySearch;

    public List<String> getHistorySearch() {
        return historySearch;
    }

    /**
     * Keeps the given list reference, so a null list and any later changes to the list pass
     * straight through.
     */
    public void setHistorySearch(List<String> historySearch) {
        this.historySearch = historySearch;
    }
}
