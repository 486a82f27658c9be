/*
 * Records one deposit change (time, balance, change amount and its sign, description, id, linked
 * order and remark), all read-only to callers.
 */
package com.bratavik.company.service.libraries.http.bean.response.merchant;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

/**
 * 保证金记录
 */
public class CashDespoitRecordInfo extends ResponseData {
    private long createTime;
    /**
     * deposit and depositChange are separate BigDecimals; compare them with compareTo, since
     * equals also checks scale.
     */
    private BigDecimal deposit;
    private BigDecimal depositChange;
    /**
     * Defaults to 0 when unset, which is neither of the two values in the note.
     */
    private int depositChangeType; // -1 扣除 1 增加
    private String depositDesc;
    private int id;
    private String orderId;
    private String remark;

    public long getCreateTime() {
        return createTime;
    }

    public BigDecimal getDeposit() {
        return deposit;
    }

    public BigDecimal getDepositChange() {
        return depositChange;
    }

    public int getDepositChangeType() {
        return depositChangeType;
    }

    public String getDepositDesc() {
        return depositDesc;
    }

    public int getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRemark() {
        return remark;
    }
}
