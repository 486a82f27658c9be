/*
 * Fetches a list of keyword strings from a fixed URL. Each call sends a fresh RequestData with the
 * caller's callback.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

import java.util.List;

public class BusinessScopeWordModel extends SLBaseModel<RequestData,List<String>> {

    @Override
    public RequestData getRequestData() {
        // Fresh on every call, so nothing is cached.
        return new RequestData();
    }

    @Override
    public void setUrl(String accessToken) {
        // accessToken is ignored, and the URL is fixed.
        mUrl = HttpUrlConfig.URL_SCOPE_WORD;
    }

    public void getKeyWord(BaseCallBack<List<String>> baseCallBack){
        setCallBack(baseCallBack);
        fetch(getRequestData());
    }
}
