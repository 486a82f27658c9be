/*
 * Retrieves search history of a given search type for an access token and delivers it as a
 * BusinessSearchHistory. It uses the same RequestBusiness as the search and history-delete models
 * but fills in only the search type.
 */
package com.bratavik.company.service.libraries.http.model.business;

import com.bratavik.company.service.libraries.http.bean.request.business.RequestBusiness;
import com.bratavik.company.service.libraries.http.bean.response.business.BusinessSearchHistory;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class BusinessSearchHistoryModel extends SLBaseModel<RequestBusiness,BusinessSearchHistory> {
    @Override
    public RequestBusiness getRequestData() {
        return new RequestBusiness();
    }

    @Override
    public void setUrl(String url) {
        this.mUrl = HttpUrlConfig.URL_BUSINESS_SEARCH_HISTORY + url;
    }

    /**
     * serachType is the same kind of int that deleteSearchHistory and searchCompany pass to
     * setSearchType.
     */
    public void historySearch(String accessToken,int serachType,BaseCallBack<BusinessSearchHistory> callBack){
        RequestBusiness requestBusiness = getRequestData();
        requestBusiness.setSearchType(serachType);
        setCallBack(callBack);
        fetch(requestBusiness, accessToken);
    }

}
