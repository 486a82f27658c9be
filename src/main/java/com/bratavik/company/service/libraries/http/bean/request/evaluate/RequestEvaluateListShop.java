/*
 * Asks for the shop reviews of one order, named by its String order code.
 */
package com.bratavik.company.service.libraries.http.bean.request.evaluate;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 订单店铺评价列表请求
 */
public class RequestEvaluateListShop extends RequestData {
    private String orderCode;

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
