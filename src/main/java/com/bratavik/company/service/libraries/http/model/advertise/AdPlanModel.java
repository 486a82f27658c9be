/*
 * Fetches the promotion plan as AdPlanInfo: getAdPlan sets the callback, then calls the inherited
 * fetch with a single RequestData instance that has no fields set here and is kept across calls.
 */
package com.bratavik.company.service.libraries.http.model.advertise;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.advertise.AdPlanInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 获取推广计划
 */
public class AdPlanModel extends SLBaseModel<RequestData, AdPlanInfo> {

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
        mUrl = HttpUrlConfig.URL_AD_PLAN + url;
    }

    /**
     * The callback is set before fetch, the same order every model in this package follows.
     */
    public void getAdPlan(String url , BaseCallBack<AdPlanInfo> callBack){
        setCallBack(callBack);
        fetch(getRequestData(),url);
    }
}
