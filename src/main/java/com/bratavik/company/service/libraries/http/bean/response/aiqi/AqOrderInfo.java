/*
 * Mutable holder that extends ResponseData for placing an order: order code and track code, a
 * BigDecimal amount, a long creation time and payment deadline, a shop name, a list of PayWayInfo
 * pay options and a String array of return states. Getters return the stored objects as they are,
 * so the list and array are shared with whoever set them.
 */
package com.bratavik.company.service.libraries.http.bean.response.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;
import com.bratavik.company.service.libraries.http.bean.response.balance.PayWayInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 下单费用
 */
public class AqOrderInfo extends ResponseData {

    private String orderCode;
    /**
     * Null until set, since BigDecimal is an object; check for null before any arithmetic.
     */
    private BigDecimal paymentAmount;
    private long orderCreateDate;
    private String orderTrackCode;
    private String shopName;
    /**
     * orderCreateDate and payOverdueTime are longs that default to 0; nothing here checks that the
     * deadline comes after the creation time.
     */
    private long payOverdueTime;
    /**
     * Kept by reference and null until set; callers that change the list they passed in also
     * change what getSupportPay returns.
     */
    private List<PayWayInfo> supportPay;
    /**
     * The array is stored and returned as the same object with no copy, so writing into the
     * returned array changes this object's state.
     */
    private String[] returnState;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public long getOrderCreateDate() {
        return orderCreateDate;
    }

    public void setOrderCreateDate(long orderCreateDate) {
        this.orderCreateDate = orderCreateDate;
    }

    public String getOrderTrackCode() {
        return orderTrackCode;
    }

    public void setOrderTrackCode(String orderTrackCode) {
        this.orderTrackCode = orderTrackCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public long getPayOverdueTime() {
        return payOverdueTime;
    }

    public void setPayOverdueTime(long payOverdueTime) {
        this.payOverdueTime = payOverdueTime;
    }

    public List<PayWayInfo> getSupportPay() {
        return supportPay;
    }

    public void setSupportPay(List<PayWayInfo> supportPay) {
        this.supportPay = supportPay;
    }

    public String[] getReturnState() {
        return returnState;
    }

    public void setReturnState(String[] returnState) {
        this.returnState = returnState;
    }
}
