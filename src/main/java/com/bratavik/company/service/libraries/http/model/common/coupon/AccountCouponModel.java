/*
 * Requests the account coupon list as AccountCoupon: getCouponList stores type as the request's
 * valid type. After registering the callback, it passes offset and size to the four-argument fetch
 * overload along with the token.
 */
package com.bratavik.company.service.libraries.http.model.common.coupon;

import com.bratavik.company.service.libraries.http.bean.request.common.coupon.RequestAccountCoupon;
import com.bratavik.company.service.libraries.http.bean.response.common.coupon.AccountCoupon;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 个人中心-优惠券列表
 */

public class AccountCouponModel extends SLBaseModel<RequestAccountCoupon, AccountCoupon> {
    @Override
    public RequestAccountCoupon getRequestData() {
        // Returns null; getCouponList builds its own RequestAccountCoupon.
        return null;
    }

    @Override
    public void setUrl(String method) {
        mUrl = HttpUrlConfig.URL_ACOOUNT_COUPON_LIST + method;
    }

    public void getCouponList(String token, int type, int offset, int size, BaseCallBack<AccountCoupon> callBack){
        RequestAccountCoupon requestAccountCoupon = new RequestAccountCoupon();
        requestAccountCoupon.setValidType(type);

        setCallBack(callBack);
        // offset and size are passed as fetch arguments, not as fields of the request.
        fetch(requestAccountCoupon, token, offset, size);
    }
}
