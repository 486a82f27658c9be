/*
 * Holds licence data: one business licence, a list of personal licences (the field comment says
 * several), and one other licence. Each is a string or list of strings set and returned as is.
 */
package com.bratavik.company.service.libraries.http.bean.response.tax;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

/**
 * [ 证照信息 ]
 */
public class YtLicenseInfo extends ResponseData {

    /**
     * 营业执照
     */
    private String busLicense;

    /**
     * 个人证照 (多张)
     */
    private List<String> perLicense;

    /**
     * 其他证照
     */
    private String otherLicense;

    public String getBusLicense() {
        return busLicense;
    }

    public void setBusLicense(String busLicense) {
        this.busLicense = busLicense;
    }

    /**
     * The personal-licence list is returned by reference and can be null; callers that iterate it
     * must check for null first.
     */
    public List<String> getPerLicense() {
        return perLicense;
    }

    public void setPerLicense(List<String> perLicense) {
        this.perLicense = perLicense;
    }

    public String getOtherLicense() {
        return otherLicense;
    }

    public void setOtherLicense(String otherLicense) {
        this.otherLicense = otherLicense;
    }
}
