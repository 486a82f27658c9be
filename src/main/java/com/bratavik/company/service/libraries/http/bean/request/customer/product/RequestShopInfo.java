/*
 * Asks for shop information and carries only a source string, null until setSource is called.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.product;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 店铺信息请求
 */
public class RequestShopInfo extends RequestData {
    private String source;

    public void setSource(String source) {
        this.source = source;
    }
}
