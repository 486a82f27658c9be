/*
 * A single orderCode string names the order; the body carries nothing else, and the code stays
 * null unless it is set.
 */
package com.bratavik.company.service.libraries.http.bean.request.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 爱企查订单详情、取消订单请求
 */
public class RequestAqOrderDetail extends RequestData {
    private String orderCode;

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
