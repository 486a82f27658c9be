/*
 * Requests an authorization signature for a given auth type and delivers it as AuthSignInfo
 * through the callback. getAuthSign takes a fresh request from getRequestData, sets the auth type,
 * registers the callback and calls fetch with the user token, which setUrl appends to a fixed URL.
 */
package com.bratavik.company.service.libraries.http.model.balance;

import com.bratavik.company.service.libraries.http.bean.request.balance.RequestAuthSign;
import com.bratavik.company.service.libraries.http.bean.response.balance.AuthSignInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class AuthSignModel extends SLBaseModel<RequestAuthSign, AuthSignInfo> {
    @Override
    public RequestAuthSign getRequestData() {
        // A new object is returned on every call, so no field set by one getAuthSign call reaches
        // the next.
        return new RequestAuthSign();
    }


    @Override
    public void setUrl(String userToken) {
        mUrl = HttpUrlConfig.URL_AUTH_SIGN + userToken;
    }

    public void getAuthSign(String userToken, int authType,
                            BaseCallBack<AuthSignInfo> callBack) {
        // The request comes from getRequestData rather than direct construction, so a subclass
        // overriding it changes what is sent.
        RequestAuthSign requestAuthSign = getRequestData();
        requestAuthSign.setAuthType(authType);
        setCallBack(callBack);
        fetch(requestAuthSign, userToken);
    }
}
