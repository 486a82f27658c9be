/*
 * Gathers the parts of an order submission over RequestData: nested InvoiceInfoNew, TradeInfo,
 * ReceiveInfo and BookInfo objects, several String codes, an int orderType, two long sign dates
 * and a nullable Integer couponId. Each field has a plain getter and setter, and the setters store
 * nested objects by reference, so a caller that later edits one of them changes what this object
 * holds.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.order;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.common.InvoiceInfoNew;
import com.bratavik.company.service.libraries.http.bean.response.customer.order.BookInfo;
import com.bratavik.company.service.libraries.http.bean.response.customer.order.ReceiveInfo;
import com.bratavik.company.service.libraries.http.bean.response.customer.order.TradeInfo;

public class RequestSubmitOrder extends RequestData {
    /**发票信息*/
    private InvoiceInfoNew invoiceInfo;
    private TradeInfo tradeSubInfo;
    private String orderTrackCode;
    /**
     * Reads 0 until set, as the only int field here.
     */
    private int orderType;
    /**收件人信息*/
    private ReceiveInfo receiver;
    private String message;
    private String businessCode;
    /**
     * Both sign dates are long values that read 0 when unset; the setters take any pair, in any
     * order.
     */
    private long signStartDate;
    private long signEndDate;
    private BookInfo bookingTime;
    /**
     * An Integer, so it can stay null when no coupon id is set, apart from an explicit 0.
     */
    private Integer couponId;

    public InvoiceInfoNew getInvoiceInfo() {
        return invoiceInfo;
    }

    public void setInvoiceInfo(InvoiceInfoNew invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    public TradeInfo getTradeSubInfo() {
        return tradeSubInfo;
    }

    public void setTradeSubInfo(TradeInfo tradeSubInfo) {
        this.tradeSubInfo = tradeSubInfo;
    }

    public String getOrderTrackCode() {
        return orderTrackCode;
    }

    public void setOrderTrackCode(String orderTrackCode) {
        this.orderTrackCode = orderTrackCode;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public ReceiveInfo getReceiver() {
        return receiver;
    }

    public void setReceiver(ReceiveInfo receiver) {
        this.receiver = receiver;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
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

    /**
     * Returns the stored BookInfo object itself, so edits through it change this request too.
     */
    public BookInfo getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(BookInfo bookingTime) {
        this.bookingTime = bookingTime;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }
}
