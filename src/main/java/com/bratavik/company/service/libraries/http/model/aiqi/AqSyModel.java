/*
 * Sends a body-less request to a fixed URL plus the user token and returns the server's reply as a
 * plain String through the callback. shiYong takes no data beyond the token, so the request is an
 * empty RequestData.
 */
package com.bratavik.company.service.libraries.http.model.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class AqSyModel extends SLBaseModel<RequestData, String> {
    @Override
    public RequestData getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String userToken) {
        // The token is appended directly to the constant, with no separator.
        mUrl = HttpUrlConfig.URL_AQ_SY_URL + userToken;
    }

    /**
     * 使用
     */
    public void shiYong(String userToken, BaseCallBack<String> callBack) {
        setCallBack(callBack);
        // A new empty RequestData is built on each call; no field is set on it.
        fetch(new RequestData(), userToken);
    }
}
