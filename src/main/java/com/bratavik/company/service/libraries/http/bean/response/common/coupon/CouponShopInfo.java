package com.bratavik.company.service.libraries.http.bean.response.common.coupon;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 优惠券店铺
 */
public class CouponShopInfo extends ResponseData {
}
