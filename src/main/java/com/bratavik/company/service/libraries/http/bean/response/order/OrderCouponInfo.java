/*
 * Describes one coupon offered for an order: id, name, amount, type, validity window, choice flag,
 * threshold and a reason text.
 */
package com.bratavik.company.service.libraries.http.bean.response.order;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

/**
 * 订单可用优惠券
 */
public class OrderCouponInfo extends ResponseData {
    /**
     * Every field is boxed, so any may be null; unboxing getCouponId() or getEndTime() into a
     * primitive throws NullPointerException when the value is absent.
     */
    private Integer couponId;
    private String couponName;
    private BigDecimal couponPrice;
    private Integer couponType;
    private Long endTime;
    private Integer isChoose;
    /**
     * Compare BigDecimal amounts with compareTo: new BigDecimal("100").compareTo(new
     * BigDecimal("100.00")) is 0, while equals is false.
     */
    private BigDecimal limitAmount;
    private Long startTime;
    private String useReason;

    public Integer getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public BigDecimal getCouponPrice() {
        return couponPrice;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Integer getIsChoose() {
        return isChoose;
    }

    public BigDecimal getLimitAmount() {
        return limitAmount;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getUseReason() {
        return useReason;
    }
}
