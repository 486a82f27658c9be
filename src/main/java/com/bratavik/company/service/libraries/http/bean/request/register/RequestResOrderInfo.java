/*
 * Wraps the order code whose registration company information is requested; the value is stored as
 * given.
 */
package com.bratavik.company.service.libraries.http.bean.request.register;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 获取注册公司信息请求
 */
public class RequestResOrderInfo extends RequestData {
    private String orderCode;

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
