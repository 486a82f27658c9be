/*
 * Wraps one product picture address; the merchant-side ProductDetailInfo holds a list of these.
 */
package com.bratavik.company.service.libraries.http.bean.response.customer.product;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 商品图片
 */
public class ProductPicInfo extends ResponseData {
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }
}
