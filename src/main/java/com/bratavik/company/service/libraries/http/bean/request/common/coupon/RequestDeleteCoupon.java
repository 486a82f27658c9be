/*
 * Carries the ids of the coupons a merchant deletes in one request; the list is stored by
 * reference and stays null until set.
 */
package com.bratavik.company.service.libraries.http.bean.request.common.coupon;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

/**
 * 商家删除优惠券请求
 */
public class RequestDeleteCoupon extends RequestData {
    private List<Integer> couponIds;

    public void setCouponIds(List<Integer> couponIds) {
        this.couponIds = couponIds;
    }
}
