/*
 * A coupon in the user's account: a price as BigDecimal, a description, validity text and a
 * buttonType int, all read-only.
 */
package com.bratavik.company.service.libraries.http.bean.response.common.coupon;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

/**
 * 账户优惠券
 */
public class AccountCouponInfo extends ResponseData {
    /**
     * The buttonType codes are not defined here; an unfilled value reads as 0.
     */
    private int buttonType;
    private String couponDesc;
    private BigDecimal couponPrice;
    private String validTimeDesc;

    public int getButtonType() {
        return buttonType;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public BigDecimal getCouponPrice() {
        return couponPrice;
    }

    public String getValidTimeDesc() {
        return validTimeDesc;
    }
}
