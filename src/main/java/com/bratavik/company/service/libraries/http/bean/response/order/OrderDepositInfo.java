/*
 * Holds the deposit amount paid for an ordinary order as a BigDecimal, which stays null until set;
 * OrderDetailInfo keeps it beside the signing deposit.
 */
package com.bratavik.company.service.libraries.http.bean.response.order;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

public class OrderDepositInfo extends ResponseData {
    // 订单支付的保证金金额
    private BigDecimal paymentDeposit;

    public BigDecimal getPaymentDeposit() {
        return paymentDeposit;
    }

    public void setPaymentDeposit(BigDecimal paymentDeposit) {
        this.paymentDeposit = paymentDeposit;
    }
}
