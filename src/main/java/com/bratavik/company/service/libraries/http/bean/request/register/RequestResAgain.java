/*
 * Holds the order code of a registration order that is to be submitted again; it has a setter
 * only.
 */
package com.bratavik.company.service.libraries.http.bean.request.register;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 重新提交注册订单请求
 */
public class RequestResAgain extends RequestData {
    private String orderCode;

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
