/*
 * Deletes a user's coupons by code and reports a String result: deleteCoupon puts the code list
 * into a new RequestUserCouponDelete, registers the callback and calls fetch with the token.
 */
package com.bratavik.company.service.libraries.http.model.common.coupon;

import com.bratavik.company.service.libraries.http.bean.request.common.coupon.RequestUserCouponDelete;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class UserCouponDeleteModel extends SLBaseModel<RequestUserCouponDelete, String> {


    @Override
    public RequestUserCouponDelete getRequestData() {
        // Returns null; deleteCoupon builds the request itself.
        return null;
    }

    @Override
    public void setUrl(String method) {
        mUrl = HttpUrlConfig.URL_USER_COUPON_DELETE + method;
    }

    public void deleteCoupon(String token, List<String> couponCodeList, BaseCallBack<String> callBack){
        RequestUserCouponDelete request = new RequestUserCouponDelete();
        // Coupons are identified here by String codes, unlike the integer ids used by
        // MerchantCouponDeleteModel.
        request.setCouponCodeList(couponCodeList);
        setCallBack(callBack);
        fetch(request,token);
    }
}
