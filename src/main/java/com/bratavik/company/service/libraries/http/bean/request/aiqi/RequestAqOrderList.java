/*
 * Serializable order list query filtered by an int group type and a company id. orderGroupType
 * reads 0 and companyId reads null until their setters run.
 */
package com.bratavik.company.service.libraries.http.bean.request.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 查询爱企查订单
 */
public class RequestAqOrderList extends RequestData {
    private int orderGroupType;
    private String companyId;

    public int getOrderGroupType() {
        return orderGroupType;
    }

    public void setOrderGroupType(int orderGroupType) {
        this.orderGroupType = orderGroupType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
