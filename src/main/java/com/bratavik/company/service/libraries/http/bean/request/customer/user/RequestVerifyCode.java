/*
 * Checks a security code against a phone number; both are Strings, so leading zeros in either
 * survive.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 校验验证码请求
 */
public class RequestVerifyCode extends RequestData {
    private String cellphone;
    private String securityCode;

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }
}
