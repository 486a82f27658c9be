/*
 * Company info body tied to an opportunity by businessNo, the same key that RequestBusinessDetail
 * and RequestFollow use, with businessName, unifiedSocialCode and businessLicense as strings.
 * Every field is write-only here, and unset ones stay null.
 */
package com.bratavik.company.service.libraries.http.bean.request.business;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 保存、审核企业信息请求
 */
public class RequestSaveCompany extends RequestData {
    private String businessLicense;
    private String businessName;
    private String businessNo;
    private String unifiedSocialCode;

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setUnifiedSocialCode(String unifiedSocialCode) {
        this.unifiedSocialCode = unifiedSocialCode;
    }
}
