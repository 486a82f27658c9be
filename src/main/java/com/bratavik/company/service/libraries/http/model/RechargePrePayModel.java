/*
 * Requests a pre-payment for a recharge. The caller supplies the pay type, a BigDecimal amount and
 * a destination; the channel is fixed at 2 and the terminal type at 1. The body is posted to the
 * recharge pre-pay URL with the token appended.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.request.RequestPay;
import com.bratavik.company.service.libraries.http.bean.response.PayInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

import java.math.BigDecimal;

public class RechargePrePayModel extends SLBaseModel<RequestPay, PayInfo> {
    @Override
    public RequestPay getRequestData() {
        // A fresh object per call, so no values are left over from an earlier recharge.
        return new RequestPay();
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_RECHARGE_PRE_PAY + token;
    }

    public void prePayShop(String token, int type, BigDecimal sum, int destination, BaseCallBack<PayInfo> callBack) {
        RequestPay requestPay = getRequestData();

        requestPay.setPayType(type);
        // Channel and terminal type are hard-coded here, unlike PrePayModel, where the caller
        // chooses the channel.
        requestPay.setOrderChannel(2);
        requestPay.setTerminalType(1);
        requestPay.setPaymentAmount(sum);
        requestPay.setPayDestination(destination);

        setCallBack(callBack);
        fetch(requestPay, token);
    }
}
