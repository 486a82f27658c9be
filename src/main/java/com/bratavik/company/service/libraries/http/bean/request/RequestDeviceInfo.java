/*
 * Serializable request body pairing a long reportTime with an UploadDataInfo payload that holds
 * the reported data.
 */
package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 用户设备信息
 */
public class RequestDeviceInfo extends RequestData {
    /**
     * Primitive long, so it reads 0 rather than null when never set.
     */
    private long reportTime;
    /**
     * Stored by reference, so later changes to the passed instance show through getReportData.
     */
    private UploadDataInfo reportData;

    public long getReportTime() {
        return reportTime;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public UploadDataInfo getReportData() {
        return reportData;
    }

    public void setReportData(UploadDataInfo reportData) {
        this.reportData = reportData;
    }
}
