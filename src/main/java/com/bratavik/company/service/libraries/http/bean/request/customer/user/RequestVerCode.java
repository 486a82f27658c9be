/*
 * Asks for a verification code for a phone number; the int type reads 0 when unset.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 获取验证码请求
 */
public class RequestVerCode extends RequestData {
    private String cellphone;
    private int type;

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setType(int type) {
        this.type = type;
    }
}
