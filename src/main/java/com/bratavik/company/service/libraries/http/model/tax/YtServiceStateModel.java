/*
 * Requests the list of service states for a company as List<ServiceStateInfo>. A lazily created
 * RequestServiceState is stored on the instance and reused; getServiceState sets its company id,
 * registers the callback, then calls fetch with the request and the token.
 */
package com.bratavik.company.service.libraries.http.model.tax;

import com.bratavik.company.service.libraries.http.bean.request.tax.RequestServiceState;
import com.bratavik.company.service.libraries.http.bean.response.tax.ServiceStateInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 *  文件名：YtServiceStateModel
 *  功能：营投服务状态接口
 */
public class YtServiceStateModel extends SLBaseModel<RequestServiceState, List<ServiceStateInfo>> {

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
        mUrl = HttpUrlConfig.URL_SERVICE_STATE + token;
    }

    public void getServiceState(String token, String companyId, BaseCallBack<List<ServiceStateInfo>> baseCallBack){
        // Only the company id is written here; any other field on the shared request, such as a
        // progress type, is left unchanged.
        getRequestData().setCompanyId(companyId);
        setCallBack(baseCallBack);
        fetch(getRequestData(), token);
    }
}
