/*
 * Wraps a single int payType over RequestData, with a plain getter and setter and no validation of
 * the value.
 */
package com.bratavik.company.service.libraries.http.bean.request.balance;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestPayWay extends RequestData {
    /**支付方式*/
    private int payType;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
