/*
 * Describes one withdrawal entry in a mutable bean that extends ResponseData: an id, a remark, an
 * audit time, a state code, error text and an amount. The accessors only copy values in and out,
 * with no check that the state and the error text agree.
 */
package com.bratavik.company.service.libraries.http.bean.response.balance;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

public class DespoitRecordInfo extends ResponseData {

    /**
     * 提现ID
     */
    private String extractId;

    /**
     * 备注
     */
    private String remark;

    /**
     * 审核时间
     */
    private long auditTime;

    /**
     * 提现状态
     */
    private int extractState;

    /**
     * 错误信息
     */
    private String errorMsg;

    /**
     * 提现积分
     */
    private BigDecimal extractAmount;

    public String getExtractId() {
        return extractId;
    }

    public void setExtractId(String extractId) {
        this.extractId = extractId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns 0 when no audit time was set, because auditTime is a primitive long rather than a
     * nullable object.
     */
    public long getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(long auditTime) {
        this.auditTime = auditTime;
    }

    /**
     * The state is a bare int. No constants or checks in this class limit which codes it may hold,
     * and an unset state reads as 0.
     */
    public int getExtractState() {
        return extractState;
    }

    public void setExtractState(int extractState) {
        this.extractState = extractState;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public BigDecimal getExtractAmount() {
        return extractAmount;
    }

    public void setExtractAmount(BigDecimal extractAmount) {
        this.extractAmount = extractAmount;
    }
}
