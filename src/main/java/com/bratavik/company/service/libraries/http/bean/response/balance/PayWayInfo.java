/*
 * A payment method as an int type with a default flag; the flag's getter is named isDefault, the
 * same as the field.
 */
package com.bratavik.company.service.libraries.http.bean.response.balance;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 支付方式
 */
public class PayWayInfo extends ResponseData {
    private int payType;
    private boolean isDefault;

    public int getPayType() {
        return payType;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
