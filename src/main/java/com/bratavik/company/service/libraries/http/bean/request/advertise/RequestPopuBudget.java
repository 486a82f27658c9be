/*
 * Serializable request carrying one BigDecimal promotion budget, popularAmount, null until set; as
 * a BigDecimal it holds the amount without binary rounding.
 */
package com.bratavik.company.service.libraries.http.bean.request.advertise;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.math.BigDecimal;

/**
 * 推广预算
 */
public class RequestPopuBudget extends RequestData {
    private BigDecimal popularAmount;

    public BigDecimal getPopularAmount() {
        return popularAmount;
    }

    public void setPopularAmount(BigDecimal popularAmount) {
        this.popularAmount = popularAmount;
    }
}
