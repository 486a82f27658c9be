/*
 * Lists the coupon codes a user removes; unlike the merchant delete request, coupons are named by
 * string code, not integer id.
 */
package com.bratavik.company.service.libraries.http.bean.request.common.coupon;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

/**
 * 用户删除优惠券请求
 */
public class RequestUserCouponDelete extends RequestData {
    private List<String> couponCodeList;

    public void setCouponCodeList(List<String> couponCodeList) {
        this.couponCodeList = couponCodeList;
    }
}
