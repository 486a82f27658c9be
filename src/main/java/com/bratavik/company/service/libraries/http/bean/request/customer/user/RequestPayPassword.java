/*
 * Used both to set and to verify a payment password, carrying it as one String value.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 设置、验证支付密码请求
 */
public class RequestPayPassword extends RequestData {
    private String payPassword;

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }
}
