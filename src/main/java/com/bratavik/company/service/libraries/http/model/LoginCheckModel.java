/*
 * Logs in by one of four modes: account and password, account and SMS code, QQ open id, or WeChat
 * open id, all sent to one fixed URL. A single RequestLoginCheck is created lazily and reused.
 * Each method therefore sets its own credential and nulls the other modes' fields so no leftovers
 * are sent. Every mode also sends the same fixed login-source tag and the push registration id
 * passed by the caller.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.request.RequestLoginCheck;
import com.bratavik.company.service.libraries.http.bean.response.customer.user.CustomerUserInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

public class LoginCheckModel extends SLBaseModel<RequestLoginCheck,CustomerUserInfo> {
    /**
     * Shared by all four login methods, and its fields persist between calls unless a method
     * clears them.
     */
    private RequestLoginCheck requestLoginCheck;

    @Override
    public RequestLoginCheck getRequestData() {
        if(requestLoginCheck == null) {
            requestLoginCheck = new RequestLoginCheck();
        }
        return requestLoginCheck;
    }

    @Override
    public void setUrl(String accessToken) {
        // The argument is ignored, so login uses no token in the URL.
        mUrl = HttpUrlConfig.URL_LOGIN_CHECK;
    }

    /**
     * 登录 - 帐号密码登录
     * @param userName
     * @param passWord
     * @param baseCallBack
     */
    public void passwordLogin(String userName,String passWord,String regisId,BaseCallBack<CustomerUserInfo> baseCallBack){
        // After vercodeLogin("u", "1234", ...), a later passwordLogin on the same instance sets
        // the password and nulls the security code. The request then carries only the password
        // credential.
        RequestLoginCheck requestLoginCheck = getRequestData();
        requestLoginCheck.setUserAccount(userName);
        requestLoginCheck.setPassword(passWord);
        requestLoginCheck.setQqOpenId(null);
        requestLoginCheck.setWxOpenId(null);
        requestLoginCheck.setSecurityCode(null);
        // The registration id is written from the argument on every call, so passing null clears a
        // value sent by an earlier login.
        requestLoginCheck.setjPushRegistrationId(regisId);
        requestLoginCheck.setLoginSource("bratavik_merchant_app");
        setCallBack(baseCallBack);
        fetch(requestLoginCheck);
    }

    /**
     * 登录 - 短信验证码登录
     * @param userName
     * @param verCode
     * @param baseCallBack
     */
    public void vercodeLogin(String userName,String verCode,String regisId,BaseCallBack<CustomerUserInfo> baseCallBack){
        // Password and both open ids are nulled so that a code login after a password attempt on
        // this instance does not resend the old password.
        RequestLoginCheck requestLoginCheck = getRequestData();
        requestLoginCheck.setUserAccount(userName);
        requestLoginCheck.setSecurityCode(verCode);
        requestLoginCheck.setWxOpenId(null);
        requestLoginCheck.setQqOpenId(null);
        requestLoginCheck.setPassword(null);
        requestLoginCheck.setLoginSource("bratavik_merchant_app");
        requestLoginCheck.setjPushRegistrationId(regisId);
        setCallBack(baseCallBack);
        fetch(requestLoginCheck);
    }

    /**
     * 登录 - qq联合登陆
     * @param openId
     * @param baseCallBack
     */
    public void qqLogin(String openId,String regisId,BaseCallBack<CustomerUserInfo> baseCallBack){
        // QQ login clears the account, password, SMS code and WeChat open id left by earlier
        // calls.
        RequestLoginCheck requestLoginCheck = getRequestData();
        requestLoginCheck.setQqOpenId(openId);
        requestLoginCheck.setUserAccount(null);
        requestLoginCheck.setPassword(null);
        requestLoginCheck.setSecurityCode(null);
        requestLoginCheck.setWxOpenId(null);
        requestLoginCheck.setLoginSource("bratavik_merchant_app");
        // The login-source tag is written in every mode, so every request carries it whichever
        // method ran before.
        requestLoginCheck.setjPushRegistrationId(regisId);
        setCallBack(baseCallBack);
        fetch(requestLoginCheck);
    }

    /**
     * 登录 - 微信联合登陆
     * @param openId
     * @param baseCallBack
     */
    public void wxLogin(String openId,String regisId,BaseCallBack<CustomerUserInfo> baseCallBack){
        // As with QQ login, the account field left from any earlier call is cleared.
        RequestLoginCheck requestLoginCheck = getRequestData();
        requestLoginCheck.setWxOpenId(openId);
        requestLoginCheck.setUserAccount(null);
        requestLoginCheck.setSecurityCode(null);
        requestLoginCheck.setPassword(null);
        requestLoginCheck.setQqOpenId(null);
        requestLoginCheck.setLoginSource("bratavik_merchant_app");
        requestLoginCheck.setjPushRegistrationId(regisId);
        setCallBack(baseCallBack);
        fetch(requestLoginCheck);
    }
}
