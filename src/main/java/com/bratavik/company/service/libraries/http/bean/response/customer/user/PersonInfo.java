/*
 * Holds a user's coupon count, remaining points and invoice indicator through plain accessors.
 */
package com.bratavik.company.service.libraries.http.bean.response.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

/**
 * 获取用户基本信息
 */
public class PersonInfo extends ResponseData {
    //优惠券数量
    private Integer couponNum;
    //剩余积分
    private BigDecimal remanentPoints;
    //是否有发票（0无1有）
    private int invoiceTip;

    /**
     * couponNum is a boxed Integer, so it can be null when never set; unboxing it into an int
     * without a null check throws a NullPointerException.
     */
    public Integer getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(Integer couponNum) {
        this.couponNum = couponNum;
    }

    public BigDecimal getRemanentPoints() {
        return remanentPoints;
    }

    public void setRemanentPoints(BigDecimal remanentPoints) {
        this.remanentPoints = remanentPoints;
    }

    /**
     * An unset invoiceTip reads 0, which is the no-invoice value.
     */
    public int getInvoiceTip() {
        return invoiceTip;
    }

    public void setInvoiceTip(int invoiceTip) {
        this.invoiceTip = invoiceTip;
    }
}
