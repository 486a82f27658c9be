/*
 * Fetches promotion results, parsed into the same AdPlanInfo type the plan model uses:
 * getAdPlanInfo registers the callback and passes a reused RequestData plus the URL suffix to the
 * inherited fetch.
 */
package com.bratavik.company.service.libraries.http.model.advertise;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.advertise.AdPlanInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 推广结果
 */
public class AdResultModel extends SLBaseModel<RequestData, AdPlanInfo> {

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
        // Only the endpoint constant differs from the plan model, so the two share a response type
        // but reach different addresses.
        mUrl = HttpUrlConfig.URL_AD_PLAN_RESULT + url;
    }

    public void getAdPlanInfo(String url , BaseCallBack<AdPlanInfo> callBack){
        setCallBack(callBack);
        fetch(getRequestData(),url);
    }
}
