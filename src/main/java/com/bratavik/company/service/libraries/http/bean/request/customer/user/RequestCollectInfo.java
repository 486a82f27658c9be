/*
 * Adds or removes a favourite, naming a park by Integer id and a product by String id, plus a
 * source.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 添加、移除收藏请求
 */
public class RequestCollectInfo extends RequestData {
    /**
     * Integer, so it stays null when unset rather than reading 0.
     */
    private Integer parkId;
    private String productId;
    private String source;

    public void setParkId(Integer parkId) {
        this.parkId = parkId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
