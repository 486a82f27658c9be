/*
 * Serializable payment request holding an order code and several int codes for pay type, channel,
 * terminal and destination. It also carries an optional coupon id and a BigDecimal amount. The int
 * fields default to 0 when left unset, while orderCode, couponId and paymentAmount default to
 * null.
 */
package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.math.BigDecimal;

/**
 * 支付
 */
public class RequestPay extends RequestData {

    private String orderCode;
    private int payType;
    private int orderChannel;
    private int terminalType;
    /**
     * Boxed Integer, unlike the primitive int codes, so it can be null and a request can carry no
     * coupon at all.
     */
    private Integer couponId;
    /**
     * BigDecimal keeps the amount exact in decimal and avoids the binary rounding a double would
     * bring.
     */
    private BigDecimal paymentAmount;
    private int payDestination;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(int orderChannel) {
        this.orderChannel = orderChannel;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public int getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public int getPayDestination() {
        return payDestination;
    }

    public void setPayDestination(int payDestination) {
        this.payDestination = payDestination;
    }
}
