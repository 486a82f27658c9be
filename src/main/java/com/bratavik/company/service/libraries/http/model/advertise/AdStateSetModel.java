/*
 * Sets the publish state of the promotion plan: setAdState stores the int state on a lazily
 * created RequestAdState, registers a callback for AdStateSetInfo, then sends that object with the
 * URL suffix through the inherited fetch.
 */
package com.bratavik.company.service.libraries.http.model.advertise;

import com.bratavik.company.service.libraries.http.bean.request.advertise.RequestAdState;
import com.bratavik.company.service.libraries.http.bean.response.advertise.AdStateSetInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 设置推广计划发布状态
 */
public class AdStateSetModel extends SLBaseModel<RequestAdState, AdStateSetInfo> {

    private RequestAdState requestAdState;

    @Override
    public RequestAdState getRequestData() {
        if(requestAdState == null){
            requestAdState = new RequestAdState();
        }
        return requestAdState;
    }

    @Override
    public void setUrl(String url) {
        mUrl = HttpUrlConfig.URL_AD_STATE_SET + url;
    }

    public void setAdState(String url , int state , BaseCallBack<AdStateSetInfo> callBack){
        // No range check is made here; whatever int is given goes into the request.
        getRequestData().setState(state);
        setCallBack(callBack);
        fetch(getRequestData(),url);
    }
}
