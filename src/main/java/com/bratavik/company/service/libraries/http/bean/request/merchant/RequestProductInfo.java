/*
 * Names a single product by its string id for a merchant product request; it has one setter and no
 * getters.
 */
package com.bratavik.company.service.libraries.http.bean.request.merchant;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 商家商品信息请求
 */
public class RequestProductInfo extends RequestData {
    private String productId;

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
