/*
 * Identifies a shop product by string id together with a source string and an int state; state
 * stays 0 when its setter is not called.
 */
package com.bratavik.company.service.libraries.http.bean.request.merchant;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 商家店铺商品列表请求
 */
public class RequestShopProduct extends RequestData {
    private String productId;
    private String source;
    private int state;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setState(int state) {
        this.state = state;
    }
}
