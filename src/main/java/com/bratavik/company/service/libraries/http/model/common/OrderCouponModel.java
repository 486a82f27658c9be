/*
 * Fetches the coupons usable for an order as OrderCoupon: getCouponList takes a request the caller
 * has already built, registers the callback and calls fetch with that request and the token.
 */
package com.bratavik.company.service.libraries.http.model.common;

import com.bratavik.company.service.libraries.http.bean.request.order.RequestOrderCoupon;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderCoupon;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class OrderCouponModel extends SLBaseModel<RequestOrderCoupon, OrderCoupon> {


    @Override
    public RequestOrderCoupon getRequestData() {
        // Returns null; callers supply the RequestOrderCoupon to getCouponList.
        return null;
    }

    @Override
    public void setUrl(String method) {
        mUrl = HttpUrlConfig.URL_ORDER_COUPON + method;
    }

    /**
     * 获取可使用优惠券列表
     * @param token
     * @param requestOrderCoupon
     * @param callBack
     */
    public void getCouponList(String token, RequestOrderCoupon requestOrderCoupon, BaseCallBack<OrderCoupon> callBack) {
        setCallBack(callBack);
        // The caller's request object is passed straight to fetch, with no fields set or changed
        // here.
        fetch(requestOrderCoupon, token);
    }
}
