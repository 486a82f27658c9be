/*
 * Fetches products tied to coupons as List<CouponProductInfo>: getProductList sets the source and
 * a start and end time on a new RequestCoupon and registers the callback. It then calls the
 * four-argument fetch with the token, offset and size.
 */
package com.bratavik.company.service.libraries.http.model.common.coupon;

import com.bratavik.company.service.libraries.http.bean.request.common.coupon.RequestCoupon;
import com.bratavik.company.service.libraries.http.bean.response.common.coupon.CouponProductInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class CouponProductModel extends SLBaseModel<RequestCoupon, List<CouponProductInfo>> {


    @Override
    public RequestCoupon getRequestData() {
        // Returns null; getProductList builds its own request.
        return null;
    }

    @Override
    public void setUrl(String method) {
        mUrl = HttpUrlConfig.URL_COUPON_PRODUCT+method;
    }

    public void getProductList(String token, String source, long startTime, long endTime, int offset,int size, BaseCallBack<List<CouponProductInfo>> callBack){
        RequestCoupon requestCoupon = new RequestCoupon();
        requestCoupon.setSource(source);
        // startTime and endTime are set on the request exactly as passed.
        requestCoupon.setStartTime(startTime);
        requestCoupon.setEndTime(endTime);

        setCallBack(callBack);
        // offset and size go to fetch rather than onto the request.
        fetch(requestCoupon,token,offset,size);
    }
}
