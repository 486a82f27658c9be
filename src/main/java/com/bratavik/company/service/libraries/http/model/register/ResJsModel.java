/*
 * Gets a ResJsInfo for a company code: getDetail creates its own RequestResInfo on each call, sets
 * the company code, registers the callback and passes the request and token to fetch.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestResInfo;
import com.bratavik.company.service.libraries.http.bean.response.register.ResJsInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ResJsModel extends SLBaseModel<RequestResInfo, ResJsInfo> {

    @Override
    public RequestResInfo getRequestData() {
        return new RequestResInfo();
    }

    @Override
    public void setUrl(String token) {
        // The endpoint is the constant with the token appended; for example, a token of "t1"
        // yields URL_RES_JS_INFO followed by "t1".
        mUrl = HttpUrlConfig.URL_RES_JS_INFO + token;
    }

    /**
     * 获取详情
     *
     * @param token
     * @param companyCode
     * @param callBack
     */
    public void getDetail(String token, String companyCode, BaseCallBack<ResJsInfo> callBack) {
        RequestResInfo requestResInfo = new RequestResInfo();
        requestResInfo.setCompanyCode(companyCode);
        setCallBack(callBack);
        fetch(requestResInfo, token);
    }
}
