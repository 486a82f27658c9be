/*
 * Requests detail data for a company: getDetail builds a new RequestResInfo holding only the
 * company code, registers the callback and calls fetch with the token. The reply is typed
 * ResFrInfo.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestResInfo;
import com.bratavik.company.service.libraries.http.bean.response.register.ResFrInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ResFrModel extends SLBaseModel<RequestResInfo, ResFrInfo> {

    @Override
    public RequestResInfo getRequestData() {
        // Returns a new instance on every call, so nothing set on its result is kept; getDetail
        // builds its own request instead.
        return new RequestResInfo();
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_RES_FR_INFO + token;
    }

    /**
     * 获取法人信息
     *
     * @param token
     * @param companyCode
     * @param callBack
     */
    public void getDetail(String token, String companyCode, BaseCallBack<ResFrInfo> callBack) {
        RequestResInfo requestResInfo = new RequestResInfo();
        requestResInfo.setCompanyCode(companyCode);
        setCallBack(callBack);
        fetch(requestResInfo, token);
    }
}
