/*
 * Fetches popular search terms for one search type as a SearchTipInfo. No access token is
 * involved: setUrl ignores its argument and uses the fixed hot-search URL, and fetch receives an
 * empty token.
 */
package com.bratavik.company.service.libraries.http.model.customer;

import com.bratavik.company.service.libraries.http.bean.request.RequestSearchWord;
import com.bratavik.company.service.libraries.http.bean.response.customer.SearchTipInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class SearchHotModel extends SLBaseModel<RequestSearchWord, SearchTipInfo> {

    @Override
    public RequestSearchWord getRequestData() {
        return new RequestSearchWord();
    }


    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_HOT_SEARCH;
    }

    /**
     * A new request per call carries only the type, so the result depends on the type alone and
     * not on any user.
     */
    public void getHotSearch(int type,BaseCallBack<SearchTipInfo> callBack){
        RequestSearchWord requestSearchWord = getRequestData();
        requestSearchWord.setSearchType(type);
        setCallBack(callBack);
        fetch(requestSearchWord,"");

    }
}
