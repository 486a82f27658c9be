/*
 * Fetches advertising home data as AdHomeInfo: getAdHomeInfo registers the callback, then passes a
 * lazily created, reused RequestData with the URL suffix to the inherited fetch.
 */
package com.bratavik.company.service.libraries.http.model.advertise;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.advertise.AdHomeInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 广告推广
 */
public class AdHomeModel extends SLBaseModel<RequestData, AdHomeInfo> {

    private RequestData requestData;

    @Override
    public RequestData getRequestData() {
        if(requestData == null){
            requestData = new RequestData();
        }
        return requestData;
    }

    @Override
    public void setUrl(String url) {
        // The suffix is appended directly with no separator added, so any slash or query string
        // must already be in url.
        mUrl = HttpUrlConfig.URL_ADVERTISE_HOME+url;
    }

    public void getAdHomeInfo(String url , BaseCallBack<AdHomeInfo> callBack){
        setCallBack(callBack);
        fetch(getRequestData(),url);
    }
}
