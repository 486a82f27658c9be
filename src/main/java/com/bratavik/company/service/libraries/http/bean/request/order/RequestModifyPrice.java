/*
 * Holds an order code and a prepayment amount, both as Strings; the amount is not parsed, so
 * "99.9" and "99.90" stay distinct text.
 */
package com.bratavik.company.service.libraries.http.bean.request.order;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestModifyPrice extends RequestData {
    /**
     * 订单code
     */
    private String orderCode;
    /**
     * 预付金额
     */
    private String scheduledPayment;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getScheduledPayment() {
        return scheduledPayment;
    }

    /**
     * Accepts any string, including null or empty, with no checks.
     */
    public void setScheduledPayment(String scheduledPayment) {
        this.scheduledPayment = scheduledPayment;
    }
}
