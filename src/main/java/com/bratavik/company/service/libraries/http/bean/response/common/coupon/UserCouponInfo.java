package com.bratavik.company.service.libraries.http.bean.response.common.coupon;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 用户优惠券
 */
public class UserCouponInfo extends ResponseData {
}
