/*
 * Holds an order track code and an int order type for a RequestData-based tax order submission.
 * The setters store values without checks and the getters return them unchanged.
 */
package com.bratavik.company.service.libraries.http.bean.request.tax;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 税务公司订单提交
 */
public class RequestTaxOrderSubmit extends RequestData {
    private String orderTrackCode;
    /**
     * Defaults to 0 when never set, so a zero here cannot be told apart from a missing type.
     */
    private int orderType;

    public String getOrderTrackCode() {
        return orderTrackCode;
    }

    public void setOrderTrackCode(String orderTrackCode) {
        this.orderTrackCode = orderTrackCode;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
