/*
 * Binds a new phone number, carrying the number, a login source and a security code.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 绑定新手机号请求
 */
public class RequestBindNumber extends RequestData {
    private String cellphone;
    private String loginSource;
    /**
     * Kept as a String, so leading zeros in a code survive.
     */
    private String securityCode;

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }
}
