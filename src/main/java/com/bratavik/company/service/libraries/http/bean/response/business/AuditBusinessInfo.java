/*
 * Holds a company's registration details and its verification result in a mutable bean that
 * extends ResponseData: businessNo, businessName, unifiedSocialCode, a licence image reference, a
 * state code and a failure message. Each accessor only reads or writes its own field, so nothing
 * here ties auditFailedMsg to a particular auditState.
 */
package com.bratavik.company.service.libraries.http.bean.response.business;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

public class AuditBusinessInfo extends ResponseData {

    /**
     * 工商注册号 businessNo
     */
    private String businessNo;

    /**
     * 企业名称 businessName
     */
    private String businessName;

    /**
     * 统一社会信用代码 unifiedSocialCode
     */
    private String unifiedSocialCode;

    /**
     * 营业执照图片 businessLicense
     */
    private String businessLicense;

    /**
     * 认证状态 auditState
     */
    private int auditState;

    /**
     * 未认证原因 auditFailedMsg
     */
    private String auditFailedMsg;

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getUnifiedSocialCode() {
        return unifiedSocialCode;
    }

    public void setUnifiedSocialCode(String unifiedSocialCode) {
        this.unifiedSocialCode = unifiedSocialCode;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    /**
     * Reads 0 when the state was never set, because auditState is a primitive int. This class does
     * not define what each code means.
     */
    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    /**
     * May hold a value under any state, because no setter clears it when auditState changes.
     */
    public String getAuditFailedMsg() {
        return auditFailedMsg;
    }

    public void setAuditFailedMsg(String auditFailedMsg) {
        this.auditFailedMsg = auditFailedMsg;
    }
}
