/*
 * Carries the id of the coupon a user claims; like the detail request, it holds one int that
 * defaults to 0.
 */
package com.bratavik.company.service.libraries.http.bean.request.common.coupon;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 领取优惠券请求
 */
public class RequestGetCoupon extends RequestData {
    private int couponId;

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }
}
