/*
 * Fetches the coupons that apply to a product as List<CouponInfo>: getCouponList sets the catalog
 * id, product id and source on a new RequestProductCoupon, registers the callback and calls fetch
 * with the token.
 */
package com.bratavik.company.service.libraries.http.model.common.coupon;

import com.bratavik.company.service.libraries.http.bean.request.common.coupon.RequestProductCoupon;
import com.bratavik.company.service.libraries.http.bean.response.common.coupon.CouponInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class ProductCouponModel extends SLBaseModel<RequestProductCoupon, List<CouponInfo>> {


    @Override
    public RequestProductCoupon getRequestData() {
        // Returns null; getCouponList builds its own request.
        return null;
    }

    @Override
    public void setUrl(String method) {
        mUrl = HttpUrlConfig.URL_PRODUCT_COUPON+method;
    }

    public void getCouponList(String token, String status, String spuId, int catalogId, BaseCallBack<List<CouponInfo>> callBack){
        RequestProductCoupon requestCoupon = new RequestProductCoupon();
        requestCoupon.setCatalogId(catalogId);
        // spuId is stored as the product id, and status is stored as the source.
        requestCoupon.setProductId(spuId);
        requestCoupon.setSource(status);

        setCallBack(callBack);
        fetch(requestCoupon,token);
    }
}
