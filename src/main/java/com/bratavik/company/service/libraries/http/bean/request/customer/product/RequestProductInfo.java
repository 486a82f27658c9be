/*
 * Asks for one product's details by its string product id, which stays null until set.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.product;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 获取商品详情请求
 */
public class RequestProductInfo extends RequestData {
    private String productId;

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
