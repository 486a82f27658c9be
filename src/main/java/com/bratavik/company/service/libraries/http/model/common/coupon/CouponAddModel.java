/*
 * Adds a merchant coupon and reports a String result: addCoupon sends a ReuqestAddCoupon built by
 * the caller to URL_MERCHANT_COUPON_ADD plus the method set through setUrl.
 */
package com.bratavik.company.service.libraries.http.model.common.coupon;

import com.bratavik.company.service.libraries.http.bean.request.common.coupon.ReuqestAddCoupon;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 优惠券相关：
 * 添加优惠券
 */

public class CouponAddModel extends SLBaseModel<ReuqestAddCoupon, String> {


    @Override
    public ReuqestAddCoupon getRequestData() {
        // Returns null; the caller builds the request that is passed to addCoupon.
        return null;
    }

    @Override
    public void setUrl(String method) {
        mUrl = HttpUrlConfig.URL_MERCHANT_COUPON_ADD + method;
    }

    public void addCoupon(String token, ReuqestAddCoupon requestData, BaseCallBack<String> callBack){
        setCallBack(callBack);
        fetch(requestData, token);
    }

}
