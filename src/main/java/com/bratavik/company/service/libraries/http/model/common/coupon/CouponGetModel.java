/*
 * Claims a single coupon and reports a String result: getCoupon wraps couponId in a new
 * RequestGetCoupon, registers the callback and calls fetch with the token.
 */
package com.bratavik.company.service.libraries.http.model.common.coupon;

import com.bratavik.company.service.libraries.http.bean.request.common.coupon.RequestGetCoupon;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class CouponGetModel extends SLBaseModel<RequestGetCoupon, String> {


    @Override
    public RequestGetCoupon getRequestData() {
        // Returns null; getCoupon creates the request itself.
        return null;
    }

    @Override
    public void setUrl(String method) {
        // mUrl is the URL_GET_COUPON constant followed directly by the method string.
        mUrl = HttpUrlConfig.URL_GET_COUPON + method;
    }

    public void getCoupon(String token, int couponId, BaseCallBack<String> callBack) {
        RequestGetCoupon request = new RequestGetCoupon();
        request.setCouponId(couponId);
        setCallBack(callBack);
        fetch(request, token);
    }
}
