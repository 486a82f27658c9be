/*
 * Wraps a single order code for an express delivery information request, settable only.
 */
package com.bratavik.company.service.libraries.http.bean.request.order;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 订单物流信息请求
 */
public class RequestOederExpressInfo extends RequestData {
    private String orderCode;

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
