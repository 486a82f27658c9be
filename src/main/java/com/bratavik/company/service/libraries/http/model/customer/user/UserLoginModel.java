/*
 * Logs a user in by one of four credential kinds and returns CustomerUserInfo through the
 * callback. Each login method fills a RequestUserLogin with its credential, the login source and a
 * push registration id. It then sets the callback and calls the one-argument fetch, which passes
 * no token. setUrl ignores its token argument and stores the plain login constant, so every login
 * targets the same URL.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.request.customer.user.RequestUserLogin;
import com.bratavik.company.service.libraries.http.bean.response.customer.user.CustomerUserInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class UserLoginModel extends SLBaseModel<RequestUserLogin, CustomerUserInfo> {

    @Override
    public RequestUserLogin getRequestData() {
        return new RequestUserLogin();
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_USER_LOGIN;
    }

    public void loginByPassword(String username, String psw, String jpushId,String source, BaseCallBack<CustomerUserInfo> callBack) {
        RequestUserLogin data = new RequestUserLogin();
        data.setUserAccount(username);
        data.setPassword(psw);
        data.setLoginSource(source);
        data.setjPushRegistrationId(jpushId);

        setCallBack(callBack);
        fetch(data);
    }

    public void loginByVerCode(String username, String vercode, String jpushId, String source, BaseCallBack<CustomerUserInfo> callBack) {
        RequestUserLogin data = new RequestUserLogin();
        data.setUserAccount(username);
        data.setSecurityCode(vercode);
        data.setLoginSource(source);
        data.setjPushRegistrationId(jpushId);

        setCallBack(callBack);
        fetch(data);
    }

    public void loginByQQ(String openid, String jpushId,String source, BaseCallBack<CustomerUserInfo> callBack) {
        // The two open-id logins take their bean from getRequestData, which returns a new instance
        // on each call. This matches the password and code logins, which build theirs with new, so
        // no fields carry over between calls.
        RequestUserLogin data = getRequestData();
        data.setQqOpenId(openid);
        data.setLoginSource(source);
        data.setjPushRegistrationId(jpushId);

        setCallBack(callBack);
        fetch(data);
    }

    public void loginByWX(String openid, String jpushId,String source, BaseCallBack<CustomerUserInfo> callBack) {
        RequestUserLogin data = getRequestData();
        data.setWxOpenId(openid);
        data.setLoginSource(source);
        data.setjPushRegistrationId(jpushId);

        setCallBack(callBack);
        fetch(data);
    }
}
