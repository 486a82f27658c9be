/*
 * Looks up one company's data by code: each getDetail call creates a separate RequestResInfo,
 * fills in the company code, sets the callback and forwards the request and token to fetch, with
 * ResFwInfo as the result type.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestResInfo;
import com.bratavik.company.service.libraries.http.bean.response.register.ResFwInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ResFwModel extends SLBaseModel<RequestResInfo, ResFwInfo> {

    @Override
    public RequestResInfo getRequestData() {
        // Not cached: each call yields a fresh object, so values written to it would be lost
        // before getDetail sends its own request.
        return new RequestResInfo();
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_RES_FW_INFO + token;
    }

    /**
     * 获取经营范围
     *
     * @param token
     * @param companyCode
     * @param callBack
     */
    public void getDetail(String token, String companyCode, BaseCallBack<ResFwInfo> callBack) {
        RequestResInfo requestResInfo = new RequestResInfo();
        requestResInfo.setCompanyCode(companyCode);
        setCallBack(callBack);
        fetch(requestResInfo, token);
    }
}
