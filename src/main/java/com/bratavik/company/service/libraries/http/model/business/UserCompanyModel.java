/*
 * Fetches a list of BusinessInfo from the company-list endpoint for the given access token.
 */
package com.bratavik.company.service.libraries.http.model.business;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.business.BusinessInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class UserCompanyModel extends SLBaseModel<RequestData,List<BusinessInfo>> {
    @Override
    public RequestData getRequestData() {
        return new RequestData();
    }

    @Override
    public void setUrl(String url) {
        this.mUrl = HttpUrlConfig.URL_COMPANY_LIST + url;
    }

    public void getCompanyList(String accessToken, BaseCallBack<List<BusinessInfo>> callBack){
        setCallBack(callBack);
        // A fresh RequestData with no fields set is sent. setCallBack runs just before this, so
        // the callback is already in place when fetch is called.
        fetch(getRequestData(), accessToken);
    }
}
