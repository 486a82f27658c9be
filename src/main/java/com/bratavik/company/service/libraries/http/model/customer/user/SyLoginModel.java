/*
 * Logs in with a token for either the user app or the merchant app and receives CustomerUserInfo.
 * Both methods fill one RequestSyLogin that is created lazily and held in a field, register the
 * callback and call the one-argument fetch. setUrl ignores its argument and always uses the SY
 * login constant.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.request.customer.user.RequestSyLogin;
import com.bratavik.company.service.libraries.http.bean.response.customer.user.CustomerUserInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 用户 SY token 登录
 */
public class SyLoginModel extends SLBaseModel<RequestSyLogin, CustomerUserInfo> {

    /**
     * Created on first use by getRequestData and reused by every later call, so each login
     * overwrites the previous values. Both methods set all four fields every time.
     */
    private RequestSyLogin requestSyLogin;

    @Override
    public RequestSyLogin getRequestData() {
        if (requestSyLogin == null) {
            requestSyLogin = new RequestSyLogin();
        }
        return requestSyLogin;
    }

    @Override
    public void setUrl(String url) {
        this.mUrl = HttpUrlConfig.URL_SY_LOGIN;
    }

    public void syLogin(String token, String jpushId, BaseCallBack<CustomerUserInfo> callBack) {
        getRequestData().setjPushRegistrationId(jpushId);
        getRequestData().setToken(token);
        // The mobile type is fixed at "1" for both login variants.
        getRequestData().setMobileType("1");
        // Only the login source differs between syLogin and syLoginShop.
        getRequestData().setLoginSource("bratavik_user_app");
        setCallBack(callBack);
        fetch(getRequestData());
    }
    public void syLoginShop(String token, String jpushId, BaseCallBack<CustomerUserInfo> callBack) {
        getRequestData().setjPushRegistrationId(jpushId);
        getRequestData().setToken(token);
        getRequestData().setMobileType("1");
        getRequestData().setLoginSource("bratavik_merchant_app");
        setCallBack(callBack);
        fetch(getRequestData());
    }
}
