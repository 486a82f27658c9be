/*
 * Holds sign-up deposit terms: a business code, the deposit, a sign amount, a separate
 * signDiKouAmount, start and end dates as longs, and a type string.
 */
package com.bratavik.company.service.libraries.http.bean.response.order;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

/**
 * 签约保证金
 */
public class SignDepositInfo extends ResponseData {
    private String businessCode;
    private BigDecimal deposit;
    private BigDecimal signAmount;
    private BigDecimal signDiKouAmount;
    /**
     * Primitive longs default to 0 when absent, so a 0 here cannot be told apart from an unset
     * date.
     */
    private long signEndDate;
    private long signStartDate;
    private String signType;

    public String getBusinessCode() {
        return businessCode;
    }

    public BigDecimal getDeposit() {
        return deposit;
    }

    public BigDecimal getSignAmount() {
        return signAmount;
    }

    public BigDecimal getSignDiKouAmount() {
        return signDiKouAmount;
    }

    public long getSignEndDate() {
        return signEndDate;
    }

    public long getSignStartDate() {
        return signStartDate;
    }

    public String getSignType() {
        return signType;
    }
}
