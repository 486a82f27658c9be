/*
 * Builds pre-payment requests for an order and posts them to the pre-pay endpoint through the
 * shared base model. Each public method fills a fresh RequestPay with the order code, pay type and
 * channel, stores the callback and then calls fetch, which sets the URL from the token and
 * serializes the body. The callback has to be stored before fetch, because the base passes along
 * whatever callback it holds when the request is sent.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.request.RequestPay;
import com.bratavik.company.service.libraries.http.bean.response.PayInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

public class PrePayModel extends SLBaseModel<RequestPay, PayInfo> {
    @Override
    public RequestPay getRequestData() {
        // A new object on every call, so fields set for one payment never carry over into the
        // next.
        return new RequestPay();
    }

    @Override
    public void setUrl(String token) {
        // The token is appended directly to the end of the endpoint constant.
        mUrl = HttpUrlConfig.URL_PRE_PAY + token;
    }

    public void prePay(String token, String code, int type, int channel, BaseCallBack<PayInfo> callBack) {
        RequestPay requestPay = getRequestData();
        requestPay.setOrderCode(code);
        requestPay.setPayType(type);
        requestPay.setOrderChannel(channel);

        setCallBack(callBack);
        fetch(requestPay, token);
    }

    /**
     * Same as the first overload, but also sends couponId; a null couponId is handed to the setter
     * unchanged.
     */
    public void prePay(String token, Integer couponId, String code, int type, int channel, BaseCallBack<PayInfo> callBack) {
        RequestPay requestPay = getRequestData();
        requestPay.setOrderCode(code);
        requestPay.setPayType(type);
        requestPay.setOrderChannel(channel);
        requestPay.setCouponId(couponId);

        setCallBack(callBack);
        fetch(requestPay, token);
    }

    /**
     * Pay type is fixed at 1. wxPay uses 2 and unionPay uses 3, and apart from that the three
     * shortcuts match prePay without a coupon.
     */
    public void aliPay(String token, String code, int channel, BaseCallBack<PayInfo> callBack) {
        RequestPay requestPay = getRequestData();
        requestPay.setOrderCode(code);
        requestPay.setPayType(1);
        requestPay.setOrderChannel(channel);

        setCallBack(callBack);
        fetch(requestPay, token);
    }

    public void wxPay(String token, String code, int channel, BaseCallBack<PayInfo> callBack) {
        RequestPay requestPay = getRequestData();
        requestPay.setOrderCode(code);
        requestPay.setPayType(2);
        requestPay.setOrderChannel(channel);

        setCallBack(callBack);
        fetch(requestPay, token);
    }

    public void unionPay(String token, String code, int channel, BaseCallBack<PayInfo> callBack) {
        RequestPay requestPay = getRequestData();
        requestPay.setOrderCode(code);
        requestPay.setPayType(3);
        requestPay.setOrderChannel(channel);

        setCallBack(callBack);
        fetch(requestPay, token);
    }
}
