/*
 * Read-only prepayment parameters used to start a payment. They are the app id, partner id, prepay
 * id, package value, nonce string, timestamp and signature. All are strings, read through getters
 * only.
 */
package com.bratavik.company.service.libraries.http.bean.response;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 预支付信息（支付宝、银联时 nonceStr 为订单串）
 */
public class PayInfo extends ResponseData {
    private String appId;
    private String nonceStr;
    /**
     * Named packageValue because package is a reserved word in Java and cannot be a field name.
     */
    private String packageValue;
    private String partnerId;
    private String prepayId;
    private String sign;
    private String timeStamp;

    public String getAppId() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
