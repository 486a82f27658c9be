/*
 * Fetches one coupon's details as CouponDetailInfo: getCouponDetail puts couponId into a new
 * RequestCouponDetail, registers the callback, then calls fetch with the token.
 */
package com.bratavik.company.service.libraries.http.model.common.coupon;

import com.bratavik.company.service.libraries.http.bean.request.common.coupon.RequestCouponDetail;
import com.bratavik.company.service.libraries.http.bean.response.common.coupon.CouponDetailInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class CouponDetailModel extends SLBaseModel<RequestCouponDetail, CouponDetailInfo> {

    @Override
    public RequestCouponDetail getRequestData() {
        // Returns null; getCouponDetail builds the request itself.
        return null;
    }

    @Override
    public void setUrl(String method) {
        // The caller's method string is appended directly to URL_COUPON_DETAIL to form mUrl.
        mUrl = HttpUrlConfig.URL_COUPON_DETAIL + method;
    }

    public void getCouponDetail(String token, int couponId, BaseCallBack<CouponDetailInfo> callBack){
        RequestCouponDetail request = new RequestCouponDetail();
        request.setCouponId(couponId);
        setCallBack(callBack);
        fetch(request, token);
    }
}
