/*
 * Device report body with deviceCode, deviceType and packageVersion, all strings that a caller
 * fills through setters, since the class reads nothing from the device itself.
 */
package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 上报的设备信息
 */
public class UploadDataInfo extends RequestData {
    private String deviceCode;
    private String deviceType;
    private String packageVersion;

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setPackageVersion(String packageVersion) {
        this.packageVersion = packageVersion;
    }
}
