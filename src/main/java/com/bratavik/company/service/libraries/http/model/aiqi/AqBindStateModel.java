/*
 * Holds the endpoint and request body for a query whose result type is AqBindState. setUrl appends
 * a token to URL_AQ_BIND_STATE_URL. getRequestData builds a RequestData once and returns that same
 * object on later calls.
 */
package com.bratavik.company.service.libraries.http.model.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.aiqi.AqBindState;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class AqBindStateModel extends SLBaseModel<RequestData, AqBindState> {

    private RequestData requestAqBind;

    @Override
    public RequestData getRequestData() {
        if (requestAqBind == null) {
            requestAqBind = new RequestData();
        }
        return requestAqBind;
    }

    @Override
    public void setUrl(String token) {
        this.mUrl = HttpUrlConfig.URL_AQ_BIND_STATE_URL + token;
    }

    private void getBindInfo(String token, BaseCallBack<AqBindState> callBack) {

    }
}
