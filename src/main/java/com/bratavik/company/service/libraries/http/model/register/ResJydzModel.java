/*
 * Fetches a ResJydzInfo for one company: getDetail puts the company code into a new
 * RequestResInfo, stores the callback first and then calls fetch with the request and the token.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestResInfo;
import com.bratavik.company.service.libraries.http.bean.response.register.ResJydzInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ResJydzModel extends SLBaseModel<RequestResInfo, ResJydzInfo> {

    @Override
    public RequestResInfo getRequestData() {
        // Returns a fresh object each time rather than a cached one, so getRequestData cannot be
        // used to pre-fill fields for getDetail.
        return new RequestResInfo();
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_RES_JYDZ_INFO + token;
    }

    /**
     * 获取经营地址
     *
     * @param token
     * @param companyCode
     * @param callBack
     */
    public void getDetail(String token, String companyCode, BaseCallBack<ResJydzInfo> callBack) {
        RequestResInfo requestResInfo = new RequestResInfo();
        requestResInfo.setCompanyCode(companyCode);
        setCallBack(callBack);
        fetch(requestResInfo, token);
    }
}
