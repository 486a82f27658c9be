/*
 * Fetches a UserCoupon result from URL_USER_COUPON_LIST: getCouponList sets the valid type on a
 * new RequestCoupon, registers the callback and calls fetch with the token.
 */
package com.bratavik.company.service.libraries.http.model.common.coupon;

import com.bratavik.company.service.libraries.http.bean.request.common.coupon.RequestCoupon;
import com.bratavik.company.service.libraries.http.bean.response.common.coupon.UserCoupon;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

//获取用户自己的优惠券列表
public class UserCouponListModel extends SLBaseModel<RequestCoupon, UserCoupon> {


    @Override
    public RequestCoupon getRequestData() {
        // Returns null; getCouponList builds its own request.
        return null;
    }

    @Override
    public void setUrl(String method) {
        mUrl = HttpUrlConfig.URL_USER_COUPON_LIST + method;
    }

    public void getCouponList(String token, int validType, BaseCallBack<UserCoupon> callBack) {
        RequestCoupon requestCoupon = new RequestCoupon();
        requestCoupon.setValidType(validType);
        setCallBack(callBack);
        // No offset or size is sent, unlike in AccountCouponModel, so the plain two-argument fetch
        // is used.
        fetch(requestCoupon, token);
    }
}
