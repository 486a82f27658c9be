/*
 * Fetches a coupon list as UserCoupon from URL_COUPON_COMMON_LIST: getCommonList builds a
 * RequestCoupon with a fixed limit type, registers the callback and calls fetch with the token.
 */
package com.bratavik.company.service.libraries.http.model.common.coupon;

import com.bratavik.company.service.libraries.http.bean.request.common.coupon.RequestCoupon;
import com.bratavik.company.service.libraries.http.bean.response.common.coupon.UserCoupon;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class CouponCommonListModel extends SLBaseModel<RequestCoupon, UserCoupon> {


    @Override
    public RequestCoupon getRequestData() {
        // Returns null; getCommonList creates the request itself.
        return null;
    }

    @Override
    public void setUrl(String method) {
        mUrl = HttpUrlConfig.URL_COUPON_COMMON_LIST + method;
    }

    public void getCommonList(String token, BaseCallBack<UserCoupon> callBack){
        RequestCoupon requestCoupon = new RequestCoupon();
        // The limit type here is always 3, whereas CouponGetListModel takes it from its caller.
        requestCoupon.setLimitType(3);
        setCallBack(callBack);
        fetch(requestCoupon,token);
    }
}
