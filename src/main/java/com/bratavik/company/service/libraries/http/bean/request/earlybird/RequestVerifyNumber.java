/*
 * Verifies a phone number with a user account, a security code and a login source, all Strings
 * that stay null when unset.
 */
package com.bratavik.company.service.libraries.http.bean.request.earlybird;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 校验手机号请求
 */
public class RequestVerifyNumber extends RequestData {
    private String loginSource;
    private String securityCode;
    private String userAccount;

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
