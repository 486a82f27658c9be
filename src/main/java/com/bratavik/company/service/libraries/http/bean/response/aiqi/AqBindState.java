/*
 * Mutable holder that extends ResponseData with an int audit status, 0 until set, and a failure
 * message string that stays null until assigned.
 */
package com.bratavik.company.service.libraries.http.bean.response.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 绑定审核状态
 */
public class AqBindState extends ResponseData {

    private int auditStatus;
    private String failMsg;

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }
}
