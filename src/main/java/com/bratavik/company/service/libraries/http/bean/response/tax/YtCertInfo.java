/*
 * Groups the two certificate parts of a company, the ID-card data and the licence data, into one
 * object, each held as a nested object that stays null until set.
 */
package com.bratavik.company.service.libraries.http.bean.response.tax;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * [ 证照信息 ]
 */
public class YtCertInfo extends ResponseData {

    /**
     * 身份证和股东股份比例
     */
    private YtIDCardInfo idInfo;

    /**
     * 营业执照等
     */
    private YtLicenseInfo licenseInfo;

    public YtIDCardInfo getIdInfo() {
        return idInfo;
    }

    public void setIdInfo(YtIDCardInfo idInfo) {
        this.idInfo = idInfo;
    }

    public YtLicenseInfo getLicenseInfo() {
        return licenseInfo;
    }

    public void setLicenseInfo(YtLicenseInfo licenseInfo) {
        this.licenseInfo = licenseInfo;
    }
}
