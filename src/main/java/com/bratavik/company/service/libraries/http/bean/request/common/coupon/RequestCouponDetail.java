/*
 * Carries the numeric id of one coupon whose details are requested; an unset id stays 0.
 */
package com.bratavik.company.service.libraries.http.bean.request.common.coupon;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 优惠券详情请求
 */
public class RequestCouponDetail extends RequestData {
    private int couponId;

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }
}
