/*
 * Links a QQ or WX identity with the account, sending a RequestUserLogin and receiving
 * CustomerUserInfo. The bindNumber methods carry a phone number, a code, an open id and a login
 * source, and they pass an empty string to fetch. bindQQ and bindWX carry only the open id and the
 * login source, and they pass the caller's url string. Every method takes a new request from
 * getRequestData, so fields set for one call do not carry into another.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.request.customer.user.RequestUserLogin;
import com.bratavik.company.service.libraries.http.bean.response.customer.user.CustomerUserInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class BindNumberModel extends SLBaseModel<RequestUserLogin, CustomerUserInfo> {
    @Override
    public RequestUserLogin getRequestData() {
        return new RequestUserLogin();
    }

    @Override
    public void setUrl(String url) {
        mUrl = HttpUrlConfig.URL_BIND_NUMBER + url;
    }

    /**
     * The phone number goes into setUserAccount and identify into setQqOpenId. fetch receives an
     * empty string, not a caller-supplied url.
     */
    public void bindNumberQQ(String phonenumber, String vercode, String identify, String loginSource, BaseCallBack<CustomerUserInfo> callBack) {
        RequestUserLogin requestUserLogin = getRequestData();
        requestUserLogin.setUserAccount(phonenumber);
        requestUserLogin.setSecurityCode(vercode);
        requestUserLogin.setQqOpenId(identify);
        requestUserLogin.setLoginSource(loginSource);
        setCallBack(callBack);
        fetch(requestUserLogin, "");
    }
    /**
     * Same as bindNumberQQ, except the identity is stored through setWxOpenId and the QQ open id
     * stays unset.
     */
    public void bindNumberWX(String phonenumber, String verCode, String identify, String loginSource, BaseCallBack<CustomerUserInfo> callBack) {
        RequestUserLogin requestUserLogin = getRequestData();
        requestUserLogin.setUserAccount(phonenumber);
        requestUserLogin.setSecurityCode(verCode);
        requestUserLogin.setLoginSource(loginSource);
        requestUserLogin.setWxOpenId(identify);
        setCallBack(callBack);
        fetch(requestUserLogin, "");
    }
    /**
     * Sends no phone number or code, only the QQ open id and the login source, and gives the
     * caller's url string to fetch.
     */
    public void bindQQ(String Identity, String url, String loginSource, BaseCallBack<CustomerUserInfo> callBack) {
        RequestUserLogin requestUserLogin = getRequestData();
        requestUserLogin.setQqOpenId(Identity);
        requestUserLogin.setLoginSource(loginSource);
        setCallBack(callBack);
        fetch(requestUserLogin, url);
    }

    /**
     * The WX counterpart of bindQQ; only setWxOpenId is filled, so the QQ open id stays unset.
     */
    public void bindWX(String Identity, String url, String loginSource, BaseCallBack<CustomerUserInfo> callBack) {
        RequestUserLogin requestUserLogin = getRequestData();
        requestUserLogin.setWxOpenId(Identity);
        requestUserLogin.setLoginSource(loginSource);
        setCallBack(callBack);
        fetch(requestUserLogin, url);
    }
}
