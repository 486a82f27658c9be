/*
 * Submits orders to URL_SUBMIT_ORDER plus the suffix given to setUrl, passing the access token as
 * the second argument to fetch. Each of the three overloads builds a new RequestSubmitOrder, so
 * fields from one submission never reach the next, then sets its own mix of fields, stores the
 * callback and calls fetch. All three set the track code, order type and trade info. They differ
 * in receiver, sign dates, business code, invoice, booking, message and coupon.
 */
package com.bratavik.company.service.libraries.http.model.customer.order;

import com.bratavik.company.service.libraries.http.bean.request.customer.order.RequestSubmitOrder;
import com.bratavik.company.service.libraries.http.bean.response.common.InvoiceInfoNew;
import com.bratavik.company.service.libraries.http.bean.response.customer.order.BookInfo;
import com.bratavik.company.service.libraries.http.bean.response.customer.order.OrderSubmitInfo;
import com.bratavik.company.service.libraries.http.bean.response.customer.order.ReceiveInfo;
import com.bratavik.company.service.libraries.http.bean.response.customer.order.TradeInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class OrderSubmitModel extends SLBaseModel<RequestSubmitOrder, OrderSubmitInfo> {

    @Override
    public RequestSubmitOrder getRequestData() {
        return new RequestSubmitOrder();
    }

    @Override
    public void setUrl(String url) {
        // Same concatenation rule as the check model: the suffix is appended to the base constant
        // without a separator.
        this.mUrl = HttpUrlConfig.URL_SUBMIT_ORDER + url;
    }

    public void submitOrder(String accessToken, String orderTrackCode, int orderType, TradeInfo tradeInfo, ReceiveInfo receiver, BaseCallBack<OrderSubmitInfo> callBack) {
        RequestSubmitOrder requestSubmitOrder = this.getRequestData();
        requestSubmitOrder.setOrderTrackCode(orderTrackCode);
        requestSubmitOrder.setOrderType(orderType);
        requestSubmitOrder.setTradeSubInfo(tradeInfo);
        requestSubmitOrder.setReceiver(receiver);
        this.setCallBack(callBack);
        this.fetch(requestSubmitOrder, accessToken);
    }

    public void submitOrder(String accessToken, String orderTrackCode, int orderType, TradeInfo tradeInfo, long signStartDate, long signEndDate, String orderId, Integer couponUserId, BaseCallBack<OrderSubmitInfo> callBack) {
        RequestSubmitOrder requestSubmitOrder = this.getRequestData();
        requestSubmitOrder.setOrderTrackCode(orderTrackCode);
        requestSubmitOrder.setOrderType(orderType);
        requestSubmitOrder.setTradeSubInfo(tradeInfo);
        requestSubmitOrder.setTradeSubInfo(tradeInfo);
        // The sign start and end dates are taken as long values; this overload sets no receiver,
        // while the other two do.
        requestSubmitOrder.setSignStartDate(signStartDate);
        requestSubmitOrder.setSignEndDate(signEndDate);
        // The orderId argument is stored as the business code.
        requestSubmitOrder.setBusinessCode(orderId);
        // The couponUserId argument goes into the coupon id field, here and in the last overload.
        requestSubmitOrder.setCouponId(couponUserId);
        this.setCallBack(callBack);
        this.fetch(requestSubmitOrder, accessToken);
    }

    public void submitOrder(String accessToken, String orderTrackCode, int orderType, InvoiceInfoNew invoiceInfo, TradeInfo tradeInfo, ReceiveInfo receiver, BookInfo bookInfo, String orderMessage, Integer couponUserId, BaseCallBack<OrderSubmitInfo> callBack) {
        RequestSubmitOrder requestSubmitOrder = this.getRequestData();
        requestSubmitOrder.setOrderTrackCode(orderTrackCode);
        requestSubmitOrder.setOrderType(orderType);
        // The message is set even when it is null, unlike the invoice below.
        requestSubmitOrder.setMessage(orderMessage);
        // A null invoice skips the setter, leaving that field as the new request holds it.
        if (invoiceInfo != null) {
            requestSubmitOrder.setInvoiceInfo(invoiceInfo);
        }
        requestSubmitOrder.setTradeSubInfo(tradeInfo);
        requestSubmitOrder.setBookingTime(bookInfo);
        requestSubmitOrder.setReceiver(receiver);
        requestSubmitOrder.setCouponId(couponUserId);
        this.setCallBack(callBack);
        this.fetch(requestSubmitOrder, accessToken);
    }

}
