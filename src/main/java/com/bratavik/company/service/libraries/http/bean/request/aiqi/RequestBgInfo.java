/*
 * Serializable request that names a change by its ywId and orderCode strings, both null until set.
 * RequestBg carries the same two fields among its own.
 */
package com.bratavik.company.service.libraries.http.bean.request.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 变更信息
 */
public class RequestBgInfo extends RequestData{
    private String ywId;
    private String orderCode;


    public String getYwId() {
        return ywId;
    }

    public void setYwId(String ywId) {
        this.ywId = ywId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
