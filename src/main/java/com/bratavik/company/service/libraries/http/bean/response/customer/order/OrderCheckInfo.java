/*
 * Gathers an order's check data: nested booking, receiver, invoice and trade objects, a signing
 * window as two longs, a nullable coupon id and several BigDecimal amounts. Each field has a plain
 * getter and setter, and no amount is derived from another here. Sum, discount and the other
 * totals are therefore only as consistent as the values written into them.
 */
package com.bratavik.company.service.libraries.http.bean.response.customer.order;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;
import com.bratavik.company.service.libraries.http.bean.response.common.InvoiceInfoNew;

import java.math.BigDecimal;

public class OrderCheckInfo extends ResponseData {
    private String orderTrackCode;
    private BookInfo bookingTime;
    private ReceiveInfo receiver;
    private InvoiceInfoNew userInvoice;
    /**
     * tradeSubInfo is a TradeInfo that carries its own product and payment amounts, separate from
     * the BigDecimal fields below; this class does not reconcile the two.
     */
    private TradeInfo tradeSubInfo;
    /**
     * signStartDate and signEndDate are raw longs that are 0 when unset, and nothing checks that
     * the start is not after the end.
     */
    private long signStartDate;
    private long signEndDate;
    /**
     * couponId is a boxed Integer, so it can hold null when no value was set; unboxing it into an
     * int without a null check throws NullPointerException.
     */
    private Integer couponId;
    private BigDecimal deposit;
    private boolean isSign;
    /**
     * Each amount stays null until it is set, so arithmetic on these fields needs a null check
     * first. Use compareTo to compare them, since equals treats 1.0 and 1.00 as different.
     */
    private BigDecimal sum;
    private BigDecimal discount;
    private BigDecimal originalDiscount;
    private BigDecimal dingjinAmount;
    private BigDecimal signDiKouAmount;
    private BigDecimal activityDiscount;

    public BigDecimal getSum() {
        return sum;
    }

    public void setSum(BigDecimal sum) {
        this.sum = sum;
    }

    public BigDecimal getActivityDiscount() {
        return activityDiscount;
    }

    public void setActivityDiscount(BigDecimal activityDiscount) {
        this.activityDiscount = activityDiscount;
    }

    public String getOrderTrackCode() {
        return orderTrackCode;
    }

    public void setOrderTrackCode(String orderTrackCode) {
        this.orderTrackCode = orderTrackCode;
    }

    public TradeInfo getTradeSubInfo() {
        return tradeSubInfo;
    }

    public void setTradeSubInfo(TradeInfo tradeSubInfo) {
        this.tradeSubInfo = tradeSubInfo;
    }

    public BookInfo getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(BookInfo bookingTime) {
        this.bookingTime = bookingTime;
    }

    public ReceiveInfo getReceiver() {
        return receiver;
    }

    public void setReceiver(ReceiveInfo receiver) {
        this.receiver = receiver;
    }

    public long getSignStartDate() {
        return signStartDate;
    }

    public void setSignStartDate(long signStartDate) {
        this.signStartDate = signStartDate;
    }

    public long getSignEndDate() {
        return signEndDate;
    }

    public void setSignEndDate(long signEndDate) {
        this.signEndDate = signEndDate;
    }

    public BigDecimal getDeposit() {
        return deposit;
    }

    public void setDeposit(BigDecimal deposit) {
        this.deposit = deposit;
    }

    public boolean isSign() {
        return isSign;
    }

    /**
     * The accessor pair is named isSign and setSign, so bean-style tools that work through
     * accessors see a property called sign, even though the field itself is named isSign.
     */
    public void setSign(boolean sign) {
        isSign = sign;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public BigDecimal getOriginalDiscount() {
        return originalDiscount;
    }

    public void setOriginalDiscount(BigDecimal originalDiscount) {
        this.originalDiscount = originalDiscount;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public InvoiceInfoNew getUserInvoice() {
        return userInvoice;
    }

    public void setUserInvoice(InvoiceInfoNew userInvoice) {
        this.userInvoice = userInvoice;
    }

    public BigDecimal getDingjinAmount() {
        return dingjinAmount;
    }

    public void setDingjinAmount(BigDecimal dingjinAmount) {
        this.dingjinAmount = dingjinAmount;
    }

    public BigDecimal getSignDiKouAmount() {
        return signDiKouAmount;
    }

    public void setSignDiKouAmount(BigDecimal signDiKouAmount) {
        this.signDiKouAmount = signDiKouAmount;
    }
}
