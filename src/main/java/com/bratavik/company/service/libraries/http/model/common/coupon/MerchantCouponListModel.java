/*
 * Fetches the merchant's coupons as List<CouponInfo>: getCouponList sets the source and the get
 * type on a new RequestCoupon and registers the callback. It then calls the four-argument fetch
 * with the token, offset and size.
 */
package com.bratavik.company.service.libraries.http.model.common.coupon;

import com.bratavik.company.service.libraries.http.bean.request.common.coupon.RequestCoupon;
import com.bratavik.company.service.libraries.http.bean.response.common.coupon.CouponInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class MerchantCouponListModel extends SLBaseModel<RequestCoupon, List<CouponInfo>> {


    @Override
    public RequestCoupon getRequestData() {
        // Returns null; getCouponList builds its own request.
        return null;
    }

    @Override
    public void setUrl(String method) {
        mUrl = HttpUrlConfig.URL_MERCHANT_COUPON_LIST + method;
    }

    public void getCouponList(String token, String status, int getType, int offset, int size, BaseCallBack<List<CouponInfo>> callBack){
        RequestCoupon requestCoupon = new RequestCoupon();
        // The status argument is written to the request's source field.
        requestCoupon.setSource(status);
        requestCoupon.setGetType(getType);

        setCallBack(callBack);
        fetch(requestCoupon,token,offset,size);
    }
}
