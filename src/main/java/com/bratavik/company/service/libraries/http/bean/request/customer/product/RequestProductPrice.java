/*
 * Asks for a product's price for a chosen combination of specification values.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.product;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

/**
 * 获取商品价格（多规格）请求
 */
public class RequestProductPrice extends RequestData {
    /**
     * One string per chosen attribute value; the list is held by reference.
     */
    private List<String> attrValueList;
    private String productId;

    public void setAttrValueList(List<String> attrValueList) {
        this.attrValueList = attrValueList;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
