/*
 * Describes a tax service line with a name, a free-text duration, an amount and a type code, each
 * passed through getters and setters without checks.
 */
package com.bratavik.company.service.libraries.http.bean.response.tax;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

/**
 * [ 财税订单服务标题 ]
 */
public class TaxOrderServiceInfo extends ResponseData {

    /**
     * 服务名称
     */
    private String serviceName;


    /**
     * 服务时长
     */
    private String serviceTimeDescription;

    /**
     * 服务金额
     */
    private BigDecimal serviceAmount;

    /**
     * 服务类型 1-创建订单前预览服务详情
     * 2-创建订单后展示服务详情
     */
    private int serviceType;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceTimeDescription() {
        return serviceTimeDescription;
    }

    public void setServiceTimeDescription(String serviceTimeDescription) {
        this.serviceTimeDescription = serviceTimeDescription;
    }

    /**
     * The amount is kept as BigDecimal, so sums of several services can be computed without
     * floating-point rounding.
     */
    public BigDecimal getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(BigDecimal serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    /**
     * 1 marks a preview shown before an order is created and 2 marks details shown after; the int
     * defaults to 0, which matches neither.
     */
    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }
}
