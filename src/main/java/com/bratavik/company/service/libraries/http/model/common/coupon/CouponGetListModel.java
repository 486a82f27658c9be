/*
 * Fetches coupons that can be claimed, as UserCoupon: getCouponList sets the caller's limit type
 * on a new RequestCoupon, registers the callback and calls fetch with the token against
 * URL_COUPON_CANGET_LIST.
 */
package com.bratavik.company.service.libraries.http.model.common.coupon;

import com.bratavik.company.service.libraries.http.bean.request.common.coupon.RequestCoupon;
import com.bratavik.company.service.libraries.http.bean.response.common.coupon.UserCoupon;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * E生活
 * 可领取的优惠券列表
 */

public class CouponGetListModel extends SLBaseModel<RequestCoupon, UserCoupon> {

    @Override
    public RequestCoupon getRequestData() {
        // Returns null; getCouponList builds its own request.
        return null;
    }

    @Override
    public void setUrl(String method) {
        mUrl = HttpUrlConfig.URL_COUPON_CANGET_LIST + method;
    }

    public void getCouponList(String token, int limitType,BaseCallBack<UserCoupon> callBack){
        RequestCoupon requestCoupon = new RequestCoupon();
        // limitType is passed through as given, while CouponCommonListModel uses the fixed value 3
        // instead.
        requestCoupon.setLimitType(limitType);
        setCallBack(callBack);
        fetch(requestCoupon,token);
    }
}
