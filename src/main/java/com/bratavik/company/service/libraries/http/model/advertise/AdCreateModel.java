/*
 * Sends a create-advertisement request that sets no body fields: createAd registers the callback
 * first, then passes a fresh RequestData and the URL suffix to the inherited fetch.
 */
package com.bratavik.company.service.libraries.http.model.advertise;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 创建广告
 */
public class AdCreateModel extends SLBaseModel<RequestData,String> {

    @Override
    public RequestData getRequestData() {
        // No shared request object is kept; createAd builds its own RequestData on each call
        // instead.
        return null;
    }

    @Override
    public void setUrl(String url) {
        mUrl = HttpUrlConfig.URL_AD_CREATE + url;
    }

    public void createAd(String url , BaseCallBack<String> callBack){
        setCallBack(callBack);
        fetch(new RequestData(),url);
    }
}
