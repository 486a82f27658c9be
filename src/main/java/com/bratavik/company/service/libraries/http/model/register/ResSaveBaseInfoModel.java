/*
 * Saves basic company information: saveInfo takes a RequestResCompany filled in by the caller,
 * stores the callback and forwards the object with the token to fetch, the reply being a String.
 * It uses the same request type as ResCompanyModel but the URL_RES_BASE_INFO endpoint.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestResCompany;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ResSaveBaseInfoModel extends SLBaseModel<RequestResCompany, String> {

    @Override
    public RequestResCompany getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_RES_BASE_INFO+token;
    }

    /**
     * 保存基本信息
     *
     * @param token
     * @param requestResCompany
     * @param callBack
     */
    public void saveInfo(String token, RequestResCompany requestResCompany, BaseCallBack<String> callBack) {
        setCallBack(callBack);
        fetch(requestResCompany, token);
    }
}
