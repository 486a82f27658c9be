/*
 * Checks tax orders for one company id string, filtered by a list of integer item types and an int
 * order type; the list is kept by reference.
 */
package com.bratavik.company.service.libraries.http.bean.request.tax;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

/**
 * 税务订单检测请求
 */
public class RequestTaxOrder extends RequestData {
    private String companyId;
    private List<Integer> itemTypeList;
    private int orderType;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setItemTypeList(List<Integer> itemTypeList) {
        this.itemTypeList = itemTypeList;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
