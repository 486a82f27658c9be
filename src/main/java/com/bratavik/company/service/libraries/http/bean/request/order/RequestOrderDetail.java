/*
 * Identifies one order for a detail lookup by its code and a channel code, with two delivery
 * fields, kdCode and kdCompany, carried alongside.
 */
package com.bratavik.company.service.libraries.http.bean.request.order;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 获取订单详情
 */

public class RequestOrderDetail extends RequestData {
    /**
     * 订单code
     */
    private String orderCode;
    /**
     * 1商城 2:团购 3:秒杀
     */
    private Integer orderChannel;

    /**
     * 物流公司标号
     */
    private String kdCode;
    /**
     * 物流公司
     */
    private String kdCompany;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Integer getOrderChannel() {
        return orderChannel;
    }

    /**
     * orderChannel is an Integer here, so it can be null, while RequestOrderList keeps its
     * orderChannel as an int that reads 0 when unset.
     */
    public void setOrderChannel(Integer orderChannel) {
        this.orderChannel = orderChannel;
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
