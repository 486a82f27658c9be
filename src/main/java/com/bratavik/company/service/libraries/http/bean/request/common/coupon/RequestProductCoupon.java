/*
 * Asks which coupons apply to a product, identified by a numeric catalog id, a string product id
 * and a source tag.
 */
package com.bratavik.company.service.libraries.http.bean.request.common.coupon;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 商品可用优惠券请求
 */
public class RequestProductCoupon extends RequestData {
    /**
     * Primitive int, so an unset catalog id reads as 0 rather than null.
     */
    private int catalogId;
    private String productId;
    private String source;

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
