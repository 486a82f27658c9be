/*
 * Reports a user's deposit amount, status code and source string, with getters only.
 */
package com.bratavik.company.service.libraries.http.bean.response.merchant;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

/**
 * 用户保证金
 */
public class UserDepositAmountInfo extends ResponseData {
    private BigDecimal deposit;
    /**
     * Defaults to 0 when unset, which is none of the three values in the note.
     */
    private int depositStatus; // -1 欠费 1 警告 2 正常
    private String source;

    public BigDecimal getDeposit() {
        return deposit;
    }

    public int getDepositStatus() {
        return depositStatus;
    }

    public String getSource() {
        return source;
    }
}
