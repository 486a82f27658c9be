/*
 * Serializable request carrying one BigDecimal daily budget amount, null until setDayBudgetAmount
 * runs; BigDecimal keeps the money value exact.
 */
package com.bratavik.company.service.libraries.http.bean.request.advertise;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.math.BigDecimal;

/**
 * 日预算
 */
public class RequestDayBudget extends RequestData {
    private BigDecimal dayBudgetAmount;

    public BigDecimal getDayBudgetAmount() {
        return dayBudgetAmount;
    }

    public void setDayBudgetAmount(BigDecimal dayBudgetAmount) {
        this.dayBudgetAmount = dayBudgetAmount;
    }

}
