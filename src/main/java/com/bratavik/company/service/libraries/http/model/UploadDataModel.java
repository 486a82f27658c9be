/*
 * Reports device data. It puts the device code, package version and a fixed device type "1" in an
 * UploadDataInfo, wraps that in a RequestDeviceInfo with a report time, and posts it to the upload
 * URL without a token.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.request.RequestDeviceInfo;
import com.bratavik.company.service.libraries.http.bean.request.UploadDataInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

public class UploadDataModel extends SLBaseModel<RequestDeviceInfo, String>{

    @Override
    public RequestDeviceInfo getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String token) {
        // Ignores the token; the URL is the config constant alone.
        mUrl = HttpUrlConfig.URL_UPLOAD_DATA;
    }

    public void uploadData(long time, String deviceCode, String packageVersion, BaseCallBack<String> callBack) {
        // Built fresh on each call rather than through getRequestData, which returns null here.
        RequestDeviceInfo getRequestData = new RequestDeviceInfo();
        UploadDataInfo info = new UploadDataInfo();
        getRequestData.setReportTime(time);

        info.setDeviceType("1");
        info.setDeviceCode(deviceCode);
        info.setPackageVersion(packageVersion);
        getRequestData.setReportData(info);

        setCallBack(callBack);
        // The token argument has no effect, because this model's setUrl ignores it.
        fetch(getRequestData, "");
    }
}
