/*
 * Serializable refund request that identifies an order by its order code and a reverse id, plus an
 * int channel code. Both strings stay null until set and orderChannel defaults to 0, so callers
 * must fill in every field they need.
 */
package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestRefundInfo extends RequestData {

    private String orderCode;
    private String orderReverseId;
    private int orderChannel;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderReverseId() {
        return orderReverseId;
    }

    public void setOrderReverseId(String orderReverseId) {
        this.orderReverseId = orderReverseId;
    }

    public int getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(int orderChannel) {
        this.orderChannel = orderChannel;
    }
}
