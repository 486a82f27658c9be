/*
 * Deletes merchant coupons by id and reports a String result: deleteCoupon puts the id list into a
 * new RequestDeleteCoupon, registers the callback and calls fetch with the token.
 */
package com.bratavik.company.service.libraries.http.model.common.coupon;

import com.bratavik.company.service.libraries.http.bean.request.common.coupon.RequestDeleteCoupon;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class MerchantCouponDeleteModel extends SLBaseModel<RequestDeleteCoupon, String> {


    @Override
    public RequestDeleteCoupon getRequestData() {
        // Returns null; deleteCoupon builds its own request.
        return null;
    }

    @Override
    public void setUrl(String method) {
        mUrl = HttpUrlConfig.URL_MERCHANT_COUPON_DELETE + method;
    }

    public void deleteCoupon(String token, List<Integer> couponIds, BaseCallBack<String> callBack){
        RequestDeleteCoupon request = new RequestDeleteCoupon();
        // The list is handed to the setter as given, and it holds integer ids, not the String
        // coupon codes that UserCouponDeleteModel sends.
        request.setCouponIds(couponIds);
        setCallBack(callBack);
        fetch(request,token);
    }
}
