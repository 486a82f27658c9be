/*
 * Wraps the single identifier of a refund record as a string, set and read through one getter and
 * setter pair.
 */
package com.bratavik.company.service.libraries.http.bean.response.order;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

public class ApplicationRefundInfo extends ResponseData {
    // 退款单ID
    private String orderReverseId;

    public String getOrderReverseId() {
        return orderReverseId;
    }

    public void setOrderReverseId(String orderReverseId) {
        this.orderReverseId = orderReverseId;
    }
}
