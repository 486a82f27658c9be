/*
 * Submits a company registration: the caller builds the whole RequestResCompany, and
 * resiterCompany only attaches the callback and forwards that object and the token to fetch.
 * setUrl forms the endpoint as the fixed company URL followed by the token text.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestResCompany;
import com.bratavik.company.service.libraries.http.bean.response.register.ResCompanyInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ResCompanyModel extends SLBaseModel<RequestResCompany, ResCompanyInfo> {

    @Override
    public RequestResCompany getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String token) {
        // A null token is concatenated as the text "null", with no separator added.
        mUrl = HttpUrlConfig.URL_RES_COMPANY+token;
    }

    /**
     * 提交注册公司
     *
     * @param token
     * @param requestResCompany
     * @param callBack
     */
    public void resiterCompany(String token, RequestResCompany requestResCompany, BaseCallBack<ResCompanyInfo> callBack) {
        setCallBack(callBack);
        fetch(requestResCompany, token);
    }
}
