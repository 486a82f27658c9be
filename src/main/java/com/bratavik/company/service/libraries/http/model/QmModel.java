/*
 * Sends a RequestCmResult built by the caller to the QM endpoint, with the token appended, and
 * delivers a list of QmInfo to the callback.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.request.RequestCmResult;
import com.bratavik.company.service.libraries.http.bean.response.QmInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

import java.util.List;

public class QmModel extends SLBaseModel<RequestCmResult, List<QmInfo>> {
    @Override
    public RequestCmResult getRequestData() {
        // Returns null; qm never calls this and sends the object it is given instead.
        return null;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_QM + token;
    }

    /**
     * If cmResult is null, the base takes its null branch and sends an empty string as data.
     */
    public void qm(String token, RequestCmResult cmResult, BaseCallBack<List<QmInfo>> callBack) {
        setCallBack(callBack);
        fetch(cmResult, token);
    }
}
