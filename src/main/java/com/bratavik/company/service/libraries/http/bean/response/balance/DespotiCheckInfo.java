/*
 * Combines a DespoitAccountInfo, a DespoitBalanceInfo and a service fee in one mutable bean that
 * extends ResponseData, so a caller gets all three from a single object.
 */
package com.bratavik.company.service.libraries.http.bean.response.balance;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

public class DespotiCheckInfo extends ResponseData {

    /**
     * 账户信息
     */
    private DespoitAccountInfo accountInfo;

    /**
     * 余额信息
     */
    private DespoitBalanceInfo amountInfo;

    /**
     * 转账手续费
     */
    private BigDecimal serviceFee;

    public DespoitAccountInfo getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(DespoitAccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    /**
     * Returns the nested balance object itself, so changes made through it are seen by this bean.
     * Returns null if it was never set.
     */
    public DespoitBalanceInfo getAmountInfo() {
        return amountInfo;
    }

    public void setAmountInfo(DespoitBalanceInfo amountInfo) {
        this.amountInfo = amountInfo;
    }

    public BigDecimal getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
    }
}
