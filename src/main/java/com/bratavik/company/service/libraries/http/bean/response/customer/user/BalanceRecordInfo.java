/*
 * Describes one balance change entry: direction, amount, time, linked order, payment type and
 * related names, with getters only.
 */
package com.bratavik.company.service.libraries.http.bean.response.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

/**
 * 余额明细
 */
public class BalanceRecordInfo extends ResponseData {
    /**
     * Primitive int, so a missing value reads as 0, the same as the note's third value, and cannot
     * be told apart from it.
     */
    private int addOrReduce; // -1 支出 1 收入 0 不变
    private BigDecimal changeMoney;
    /**
     * Primitive long, so an absent time reads as 0 rather than null.
     */
    private long changeTime;
    private String orderId;
    /**
     * Defaults to 0 when unset, which matches neither listed payment type.
     */
    private int payType; // 1 支付宝 2 微信
    private String productName;
    private String projectName;
    private String remarkStr;

    public int getAddOrReduce() {
        return addOrReduce;
    }

    public BigDecimal getChangeMoney() {
        return changeMoney;
    }

    public long getChangeTime() {
        return changeTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPayType() {
        return payType;
    }

    public String getProductName() {
        return productName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getRemarkStr() {
        return remarkStr;
    }
}
