/*
 * Requests a ResMcInfo for the given company code: getDetail builds a one-off RequestResInfo
 * carrying only that code, sets the callback and hands the request and token to fetch. Each call
 * is independent, because no request is kept on the model.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestResInfo;
import com.bratavik.company.service.libraries.http.bean.response.register.ResMcInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ResMcModel extends SLBaseModel<RequestResInfo, ResMcInfo> {

    @Override
    public RequestResInfo getRequestData() {
        return new RequestResInfo();
    }

    @Override
    public void setUrl(String token) {
        // No separator is inserted between the constant and the token; a null token appends the
        // text "null".
        mUrl = HttpUrlConfig.URL_RES_MC_INFO+token;
    }

    /**
     * 获取公司名称
     *
     * @param token
     * @param companyCode
     * @param callBack
     */
    public void getDetail(String token, String companyCode, BaseCallBack<ResMcInfo> callBack) {
        RequestResInfo requestResInfo = new RequestResInfo();
        requestResInfo.setCompanyCode(companyCode);
        setCallBack(callBack);
        fetch(requestResInfo, token);
    }
}
