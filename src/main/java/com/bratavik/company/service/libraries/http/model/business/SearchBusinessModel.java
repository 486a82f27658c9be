/*
 * Runs a paged business search by search type and keywords and delivers a BusinessSearchInfo
 * through the callback. Both searchCompany overloads fill a fresh RequestBusiness the same way and
 * call the four-argument fetch, passing resetFlag and pageSize through unchanged. They differ only
 * in the token they pass.
 */
package com.bratavik.company.service.libraries.http.model.business;

import com.bratavik.company.service.libraries.http.bean.request.business.RequestBusiness;
import com.bratavik.company.service.libraries.http.bean.response.business.BusinessSearchInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class SearchBusinessModel  extends SLBaseModel<RequestBusiness,BusinessSearchInfo> {

    @Override
    public RequestBusiness getRequestData() {
        return new RequestBusiness();
    }

    @Override
    public void setUrl(String url) {
        this.mUrl = HttpUrlConfig.URL_BUSINESS_SEARCH + url;
    }

    /**
     * This variant takes no access token and passes an empty string in the token position of
     * fetch.
     */
    public void searchCompany(int searchType, String searchWord,int resetFlag, int pageSize, BaseCallBack<BusinessSearchInfo> callBack){
        RequestBusiness requestBusiness = getRequestData();
        requestBusiness.setSearchType(searchType);
        requestBusiness.setSearchWords(searchWord);
        setCallBack(callBack);
        fetch(requestBusiness, "",resetFlag,pageSize);
    }

    /**
     * This variant forwards the caller's access token and is otherwise identical to the overload
     * above.
     */
    public void searchCompany(String accessToken,int searchType, String searchWord,int resetFlag, int pageSize, BaseCallBack<BusinessSearchInfo> callBack){
        RequestBusiness requestBusiness = getRequestData();
        requestBusiness.setSearchType(searchType);
        requestBusiness.setSearchWords(searchWord);
        setCallBack(callBack);
        fetch(requestBusiness, accessToken,resetFlag,pageSize);
    }

}
