package com.bratavik.company.service.libraries.http.bean.request.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 用户登录、绑定手机号请求
 */
public class RequestUserLogin extends RequestData {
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
