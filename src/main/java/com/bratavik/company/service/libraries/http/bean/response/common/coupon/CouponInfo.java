/*
 * A coupon offer with an id, a type, a use range, a remaining count, validity text, and two
 * BigDecimal amounts for price and limit, all read-only.
 */
package com.bratavik.company.service.libraries.http.bean.response.common.coupon;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

/**
 * 优惠券
 */
public class CouponInfo extends ResponseData {
    private int couponId;
    /**
     * Money fields are BigDecimal, so a value like 0.1 stays exact instead of picking up double
     * rounding error.
     */
    private BigDecimal couponPrice;
    private int couponType; // 1 立减 其他 满减
    private int couponUseRange;
    private BigDecimal limitAmount;
    /**
     * remainNum and couponUseRange are plain ints; the range codes are not defined in this class.
     */
    private int remainNum;
    private String validTimeDesc;

    public int getCouponId() {
        return couponId;
    }

    public BigDecimal getCouponPrice() {
        return couponPrice;
    }

    public int getCouponType() {
        return couponType;
    }

    public int getCouponUseRange() {
        return couponUseRange;
    }

    public BigDecimal getLimitAmount() {
        return limitAmount;
    }

    public int getRemainNum() {
        return remainNum;
    }

    public String getValidTimeDesc() {
        return validTimeDesc;
    }
}
