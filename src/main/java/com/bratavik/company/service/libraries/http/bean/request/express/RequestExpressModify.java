/*
 * Holds the three string values used to change an order's delivery record: the order code, a
 * waybill code and a carrier name, each null until set.
 */
package com.bratavik.company.service.libraries.http.bean.request.express;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 修改物流信息
 */

public class RequestExpressModify extends RequestData {
    /**
     * 订单编号
     */
    private String orderCode;

    /**
     * 运单编号
     */
    private String kdCode;
    /**
     * 物流公司
     */
    private String kdCompany;

    /**
     * No format check is done on any value, so an empty or blank code passes through as given.
     */
    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getKdCode() {
        return kdCode;
    }

    public void setKdCode(String kdCode) {
        this.kdCode = kdCode;
    }

    public String getKdCompany() {
        return kdCompany;
    }

    public void setKdCompany(String kdCompany) {
        this.kdCompany = kdCompany;
    }
}
