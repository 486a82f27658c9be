/*
 * Requests a company's service progress as YtScheduleInfo. One lazily created RequestServiceState
 * lives on the instance; each getSchedule call writes the company id and progress type into it,
 * registers the callback, then calls fetch with the request and token.
 */
package com.bratavik.company.service.libraries.http.model.tax;

import com.bratavik.company.service.libraries.http.bean.request.tax.RequestServiceState;
import com.bratavik.company.service.libraries.http.bean.response.tax.YtScheduleInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 *  文件名：YtServiceScheModel
 *  功能：营投服务进度接口
 */
public class YtServiceScheModel extends SLBaseModel<RequestServiceState, YtScheduleInfo> {

    private RequestServiceState requestServiceState;

    @Override
    public RequestServiceState getRequestData() {
        if (requestServiceState == null){
            requestServiceState = new RequestServiceState();
        }
        return requestServiceState;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_SERVICE_SCHEDULE + token;
    }

    public void getSchedule(String token, String id, int type, BaseCallBack<YtScheduleInfo> baseCallBack){
        // Both fields are written on every call, so the shared request never keeps a company id or
        // progress type from a previous schedule request.
        getRequestData().setCompanyId(id);
        getRequestData().setProgressType(type);
        setCallBack(baseCallBack);
        fetch(getRequestData(), token);
    }
}
