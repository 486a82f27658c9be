/*
 * Login check body that gives the account and password, SMS code, QQ and WeChat ways of signing in
 * one shape. A caller fills only the fields of the way in use, such as userAccount with password,
 * or wxOpenId, and the rest stay null. Nothing here checks loginSource, which is a free string.
 */
package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 登录校验请求：帐号密码、短信验证码、QQ或微信登录
 */
public class RequestLoginCheck extends RequestData {
    private String loginSource;
    private String password;
    private String qqOpenId;
    private String securityCode;
    private String userAccount;
    private String wxOpenId;
    private String jPushRegistrationId;

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setQqOpenId(String qqOpenId) {
        this.qqOpenId = qqOpenId;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public void setjPushRegistrationId(String jPushRegistrationId) {
        this.jPushRegistrationId = jPushRegistrationId;
    }
}
