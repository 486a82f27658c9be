/*
 * Fetches the service information for one company as YtServiceInfo. getServiceInfo builds a fresh
 * RequestServiceState per call with only the company id, registers the callback, then calls fetch
 * with an empty token string, since the method takes no token.
 */
package com.bratavik.company.service.libraries.http.model.tax;

import com.bratavik.company.service.libraries.http.bean.request.tax.RequestServiceState;
import com.bratavik.company.service.libraries.http.bean.response.tax.YtServiceInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 *  文件名：YtServiceModel
 *  功能：营投用户服务信息接口
 */
public class YtServiceModel extends SLBaseModel<RequestServiceState, YtServiceInfo> {


    @Override
    public RequestServiceState getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String token) {
        // Concatenation with no separator: token "abc" gives URL_YT_SERVICE_INFO followed by
        // "abc".
        mUrl = HttpUrlConfig.URL_YT_SERVICE_INFO + token;
    }

    public void getServiceInfo(String companyId, BaseCallBack<YtServiceInfo> serviceInfoBaseCallBack){
        RequestServiceState requestServiceState = new RequestServiceState();
        requestServiceState.setCompanyId(companyId);
        setCallBack(serviceInfoBaseCallBack);
        fetch(requestServiceState,"");
    }
}
