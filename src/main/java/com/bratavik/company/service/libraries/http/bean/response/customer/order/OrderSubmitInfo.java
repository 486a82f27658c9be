/*
 * Holds an order submission's data: codes, a shop name, the payment amount as BigDecimal, three
 * long time values, a state string array, the supported pay ways and a nullable coupon id. All
 * accessors read and write fields directly, with no derivation or validation.
 */
package com.bratavik.company.service.libraries.http.bean.response.customer.order;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;
import com.bratavik.company.service.libraries.http.bean.response.balance.PayWayInfo;

import java.math.BigDecimal;
import java.util.List;

public class OrderSubmitInfo extends ResponseData {
    private String orderCode;
    private BigDecimal paymentAmount;
    /**
     * orderCreateDate, orderPaymentReverse and payOverdueTime are plain longs that are 0 when
     * unset. This class does not fix their units, so every reader and writer has to agree on them.
     */
    private long orderCreateDate;
    private long orderPaymentReverse;
    private String orderTrackCode;
    private String shopName;
    private long payOverdueTime;
    /**
     * The array is stored and returned as the same object, so a caller that writes into the array
     * it got from getReturnState changes this bean.
     */
    private String[] returnState;
    private List<PayWayInfo> supportPay;
    /**
     * couponId is a boxed Integer and can be null, so it needs a null check before it is unboxed.
     */
    private Integer couponId;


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

    public long getOrderPaymentReverse() {
        return orderPaymentReverse;
    }

    public void setOrderPaymentReverse(long orderPaymentReverse) {
        this.orderPaymentReverse = orderPaymentReverse;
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

    public String[] getReturnState() {
        return returnState;
    }

    public void setReturnState(String[] returnState) {
        this.returnState = returnState;
    }

    public List<PayWayInfo> getSupportPay() {
        return supportPay;
    }

    public void setSupportPay(List<PayWayInfo> supportPay) {
        this.supportPay = supportPay;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }
}
