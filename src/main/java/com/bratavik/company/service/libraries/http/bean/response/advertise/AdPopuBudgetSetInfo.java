/*
 * Result of setting a promotion budget: a state code, a message, and the resulting amount as a
 * BigDecimal, which keeps decimal money exact.
 */
package com.bratavik.company.service.libraries.http.bean.response.advertise;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

/**
 * 推广预算设置结果
 */
public class AdPopuBudgetSetInfo extends ResponseData {
    private String msg;
    private BigDecimal popularAmount;
    /**
     * An unfilled state reads as 0, which matches neither listed code.
     */
    private int state; // 1 成功 2 失败

    public String getMsg() {
        return msg;
    }

    public BigDecimal getPopularAmount() {
        return popularAmount;
    }

    public int getState() {
        return state;
    }
}
