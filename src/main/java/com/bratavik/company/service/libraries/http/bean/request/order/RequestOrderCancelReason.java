/*
 * Pairs an order code with the text reason for cancelling it; both are plain strings with setters
 * and no checks or getters.
 */
package com.bratavik.company.service.libraries.http.bean.request.order;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 取消订单理由请求
 */
public class RequestOrderCancelReason extends RequestData {
    private String cancelReson;
    private String orderCode;

    public void setCancelReson(String cancelReson) {
        this.cancelReson = cancelReson;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
