/*
 * Describes one tax order awaiting payment: its code, amount paid, creation time, customer-facing
 * tracking code, shop name, payment expiry, supported payment methods and supported operations.
 * Each value is kept exactly as set, and the list and array fields are stored by reference, not
 * copied.
 */
package com.bratavik.company.service.libraries.http.bean.response.tax;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;
import com.bratavik.company.service.libraries.http.bean.response.balance.PayWayInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * [ 财税订单列表 ]
 */
public class TaxOrderPayInfo extends ResponseData {

    /**
     * 订单编码
     */
    private String orderCode;

    /**
     * 实际支付金额
     */
    private BigDecimal paymentAmount;

    /**
     * 订单创建时间
     */
    private long orderCreateDate;

    /**
     * 订单跟踪编码 (对客户展示)
     */
    private String orderTrackCode;

    /**
     * 商户名称
     */
    private String shopName;

    /**
     * 支付过期时间
     */
    private long payOverdueTime;

    /**
     * 订单支持的支付方式
     */
    private List<PayWayInfo> supportPay;

    /**
     * 订单支持的操作 wxpay-微信支付 alypay-支付宝支付 unionPay-银联  offlineCollection-线下收款
     */
    private String[] returnState;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * BigDecimal holds the amount as an exact decimal, so a value such as 0.10 keeps its exact
     * digits with no binary rounding.
     */
    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    /**
     * Both time fields, here and payOverdueTime, are raw longs with no unit conversion, and they
     * default to 0 when never set.
     */
    public long getOrderCreateDate() {
        return orderCreateDate;
    }

    public void setOrderCreateDate(long orderCreateDate) {
        this.orderCreateDate = orderCreateDate;
    }

    public String getOrderTrackCode() {
        return orderTrackCode;
    }

    public void setOrderTrackCode(String orderTrackCode) {
        this.orderTrackCode = orderTrackCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public long getPayOverdueTime() {
        return payOverdueTime;
    }

    public void setPayOverdueTime(long payOverdueTime) {
        this.payOverdueTime = payOverdueTime;
    }

    /**
     * Returns the same list reference that was set, or null if none was; changes made through it
     * show up in this object.
     */
    public List<PayWayInfo> getSupportPay() {
        return supportPay;
    }

    public void setSupportPay(List<PayWayInfo> supportPay) {
        this.supportPay = supportPay;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this object's state;
     * the codes it may hold are listed on the field.
     */
    public String[] getReturnState() {
        return returnState;
    }

    public void setReturnState(String[] returnState) {
        this.returnState = returnState;
    }
}
