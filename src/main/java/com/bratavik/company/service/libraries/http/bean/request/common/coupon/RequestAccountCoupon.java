/*
 * Carries one int validType over RequestData; it reads 0 until a setter call stores another value.
 */
package com.bratavik.company.service.libraries.http.bean.request.common.coupon;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestAccountCoupon extends RequestData {
    private int validType;

    public int getValidType() {
        return validType;
    }

    public void setValidType(int validType) {
        this.validType = validType;
    }
}
