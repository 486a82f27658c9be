/*
 * Fetches the user's past search terms for one search type as a SearchTipInfo. getRequestData
 * creates a new RequestSearchWord, getSearchHistory sets the type on it and fetches with the
 * token, and setUrl appends that token directly to the history URL.
 */
package com.bratavik.company.service.libraries.http.model.customer;

import com.bratavik.company.service.libraries.http.bean.request.RequestSearchWord;
import com.bratavik.company.service.libraries.http.bean.response.customer.SearchTipInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class SearchHistoryModel extends SLBaseModel<RequestSearchWord, SearchTipInfo> {

    @Override
    public RequestSearchWord getRequestData() {
        return new RequestSearchWord();
    }


    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_HISTORY_SEARCH+accessToken;
    }

    /**
     * Only the search type is filled in; every other RequestSearchWord field keeps the value a new
     * instance holds.
     */
    public void getSearchHistory(String token,int type,BaseCallBack<SearchTipInfo> callBack){
        RequestSearchWord requestSearchWord = getRequestData();
        requestSearchWord.setSearchType(type);
        setCallBack(callBack);
        fetch(requestSearchWord,token);

    }
}
