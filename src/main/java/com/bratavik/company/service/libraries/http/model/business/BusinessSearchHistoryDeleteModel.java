/*
 * Sends a delete request for search history of one search type, authorised by a token, and returns
 * a String result through the callback.
 */
package com.bratavik.company.service.libraries.http.model.business;

import com.bratavik.company.service.libraries.http.bean.request.business.RequestBusiness;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class BusinessSearchHistoryDeleteModel extends SLBaseModel<RequestBusiness,String> {
    @Override
    public RequestBusiness getRequestData() {
        return new RequestBusiness();
    }

    @Override
    public void setUrl(String url) {
        this.mUrl = HttpUrlConfig.URL_BUSINESS_SEARCH_HISTORY_DELETE + url;
    }

    public void deleteSearchHistory(String token, int searchType, BaseCallBack<String> callBack){
        RequestBusiness requestBusiness = getRequestData();
        // The search type is the only field set here; searchWords and any other RequestBusiness
        // fields are left untouched.
        requestBusiness.setSearchType(searchType);
        setCallBack(callBack);
        fetch(requestBusiness, token);
    }
}
