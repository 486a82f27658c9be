/*
 * Carries sign-in, registration or profile-completion values beyond RequestData: a token, a
 * mobileType string, a push-subscription id and a login-source code. All four fields are Strings
 * that stay null until set, and the accessors store and return them unchanged.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 注册、登录、完善信息
 */

public class RequestSyLogin extends RequestData {

    private String token;
    private String mobileType;
    /**
     * 用户极光推送订阅id
     */
    private String jPushRegistrationId;

    /**
     * 登陆渠道 1:普通登录 2:三方登录 3:注册
     */
    private String loginSource;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobileType() {
        return mobileType;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    /**
     * The accessor name keeps the field's lowercase j right after get, as the setter below does.
     */
    public String getjPushRegistrationId() {
        return jPushRegistrationId;
    }

    public void setjPushRegistrationId(String jPushRegistrationId) {
        this.jPushRegistrationId = jPushRegistrationId;
    }

    public String getLoginSource() {
        return loginSource;
    }

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }
}
