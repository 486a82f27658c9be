/*
 * Serializable order-status query that combines an int orderType with company and ywId strings.
 * orderType defaults to 0 when unset and the strings default to null, and no accessor validates or
 * trims its value.
 */
package com.bratavik.company.service.libraries.http.bean.request.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 查询对应订单状态
 */
public class RequestAqOrder extends RequestData {
    private int orderType;
    private String companyId;
    private String ywId;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getYwId() {
        return ywId;
    }

    public void setYwId(String ywId) {
        this.ywId = ywId;
    }
}
