/*
 * Fetches a company's registered capital details from the URL_RES_ZB_INFO endpoint, typed as
 * ResZbInfo. getDetail builds a RequestResInfo with the company code, registers the callback and
 * calls fetch with that object and the token.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestResInfo;
import com.bratavik.company.service.libraries.http.bean.response.register.ResZbInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * <p>文件描述：注册资本数据<p>
 */
public class ResZbModel extends SLBaseModel<RequestResInfo,ResZbInfo>{
    @Override
    public RequestResInfo getRequestData() {
        // Returns a new empty object on each call rather than caching one; getDetail does not use
        // it.
        return new RequestResInfo();
    }

    @Override
    public void setUrl(String token) {
        this.mUrl = HttpUrlConfig.URL_RES_ZB_INFO + token;
    }

    /**
     * 获取登记的资本信息
     * @param token
     * @param code
     * @param callBack 回调
     */
    public void getDetail(String token,String code, BaseCallBack<ResZbInfo> callBack){
        // Only the company code is set; this is the sole input the request carries.
        RequestResInfo requestResInfo = new RequestResInfo();
        requestResInfo.setCompanyCode(code);
        setCallBack(callBack);
        fetch(requestResInfo, token);
    }
}
