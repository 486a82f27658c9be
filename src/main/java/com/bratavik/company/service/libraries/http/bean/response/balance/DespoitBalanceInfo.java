/*
 * Carries three point balances as BigDecimal values in a mutable bean that extends ResponseData,
 * and DespotiCheckInfo nests it as amountInfo. No accessor relates the three amounts, so any
 * total, or any check that they add up, must be done by the caller.
 */
package com.bratavik.company.service.libraries.http.bean.response.balance;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

public class DespoitBalanceInfo extends ResponseData {

    /**
     * 剩余积分
     */
    private BigDecimal remanentPoints;

    /**
     * 可提现积分
     */
    private BigDecimal canExtractPoints;

    /**
     * 冻结积分
     */
    private BigDecimal frozenPoints;

    /**
     * Returns null until the value is set, since a BigDecimal field has no default value.
     */
    public BigDecimal getRemanentPoints() {
        return remanentPoints;
    }

    public void setRemanentPoints(BigDecimal remanentPoints) {
        this.remanentPoints = remanentPoints;
    }

    public BigDecimal getCanExtractPoints() {
        return canExtractPoints;
    }

    public void setCanExtractPoints(BigDecimal canExtractPoints) {
        this.canExtractPoints = canExtractPoints;
    }

    public BigDecimal getFrozenPoints() {
        return frozenPoints;
    }

    public void setFrozenPoints(BigDecimal frozenPoints) {
        this.frozenPoints = frozenPoints;
    }
}
