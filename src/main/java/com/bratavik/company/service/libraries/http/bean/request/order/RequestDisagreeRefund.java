/*
 * Carries a refusal of a refund: the order code, the id of the refund record, a reason text and a
 * list of voucher strings. orderReverseId is a String, so no numeric check applies to it here.
 */
package com.bratavik.company.service.libraries.http.bean.request.order;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

public class RequestDisagreeRefund extends RequestData {
    /**
     * 订单编号
     */
    private String orderCode;
    /**
     * 退款记录id
     */
    private String orderReverseId;
    /**
     * 拒绝退款原因
     */
    private String disagreeReson;
    /**
     * 凭证
     */
    private List<String> disagreeVoucher;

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

    public String getDisagreeReson() {
        return disagreeReson;
    }

    public void setDisagreeReson(String disagreeReson) {
        this.disagreeReson = disagreeReson;
    }

    public List<String> getDisagreeVoucher() {
        return disagreeVoucher;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list change this
     * request.
     */
    public void setDisagreeVoucher(List<String> disagreeVoucher) {
        this.disagreeVoucher = disagreeVoucher;
    }
}
