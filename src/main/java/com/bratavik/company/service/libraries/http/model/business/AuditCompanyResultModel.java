/*
 * Fetches an audit result for the given access token and hands it to the callback as an
 * AuditBusinessInfo.
 */
package com.bratavik.company.service.libraries.http.model.business;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.business.AuditBusinessInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class AuditCompanyResultModel extends SLBaseModel<RequestData,AuditBusinessInfo> {
    @Override
    public RequestData getRequestData() {
        return new RequestData();
    }

    @Override
    public void setUrl(String url) {
        this.mUrl = HttpUrlConfig.URL_AUDIT_RESULT + url;
    }

    public void getAuditResult(String accessToken,BaseCallBack<AuditBusinessInfo> callBack){
        setCallBack(callBack);
        // The request body is a new RequestData with no fields set. Only the token and the URL
        // built in setUrl go with it.
        fetch(getRequestData(), accessToken);
    }
}
