/*
 * Sends an unbind request that carries a third-party login type and an access token, and delivers
 * the String result to a caller-supplied callback. The endpoint is
 * HttpUrlConfig.URL_UNBIND_ACCOUNT followed by whatever suffix setUrl receives.
 */
package com.bratavik.company.service.libraries.http.model.base;

import com.bratavik.company.service.libraries.http.bean.request.customer.user.RequestUnbind;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class UnbindModel extends SLBaseModel<RequestUnbind,String> {
    @Override
    public RequestUnbind getRequestData() {
        return new RequestUnbind();
    }

    @Override
    public void setUrl(String url) {
        this.mUrl = HttpUrlConfig.URL_UNBIND_ACCOUNT + url;
    }

    /**
     * 解绑
     * @param accessToken   令牌
     * @param thirdType 第三方登录类型
     * @param callBack
     */
    public void unbind(String accessToken, int thirdType , BaseCallBack<String> callBack) {
        RequestUnbind request = getRequestData();
        request.setThridType(thirdType);
        // The callback is registered before fetch runs, so it is already set when the request is
        // dispatched.
        setCallBack(callBack);
        fetch(request,accessToken);
    }
}
