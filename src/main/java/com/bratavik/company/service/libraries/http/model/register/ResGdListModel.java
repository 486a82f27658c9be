/*
 * Loads a list of ResGdInfo for a company: getGdList sets the company code on a cached
 * RequestResInfo, stores the callback and calls fetch with that request and the token.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestResInfo;
import com.bratavik.company.service.libraries.http.bean.response.register.ResGdInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class ResGdListModel extends SLBaseModel<RequestResInfo, List<ResGdInfo>> {

    private RequestResInfo requestResInfo;

    @Override
    public RequestResInfo getRequestData() {
        // This model keeps one request instance for its lifetime; every getGdList call overwrites
        // the company code, so the last code given is the one sent.
        if (requestResInfo == null) {
            requestResInfo = new RequestResInfo();
        }
        return requestResInfo;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_RES_GD_LIST + token;
    }

    /**
     * 获取股东列表
     *
     * @param token
     * @param code
     * @param callBack
     */
    public void getGdList(String token, String code, BaseCallBack<List<ResGdInfo>> callBack) {
        getRequestData().setCompanyCode(code);
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }
}
