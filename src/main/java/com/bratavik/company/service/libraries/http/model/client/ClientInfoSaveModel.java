/*
 * Saves member details. Unlike the other client models, saveClientInfo takes a ready-built
 * RequestClientInfoSave from the caller and passes it to fetch with the token. The reply is typed
 * as a plain String.
 */
package com.bratavik.company.service.libraries.http.model.client;

import com.bratavik.company.service.libraries.http.bean.request.client.RequestClientInfoSave;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 项目名称：会员详情
 */
public class ClientInfoSaveModel extends SLBaseModel<RequestClientInfoSave, String> {
    @Override
    public RequestClientInfoSave getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_CLIENT_DETAIL_INFO_SAVE+accessToken;
    }

    /**
     * 保存会员信息
     * @param token    token
     * @param request  请求内容
     * @param callback 网络请求回调
     */
    public void saveClientInfo(String token, RequestClientInfoSave request, BaseCallBack<String> callback) {
        // The caller builds and owns the request object. This method adds nothing to it and only
        // registers the callback before fetch.
        setCallBack(callback);
        fetch(request, token);
    }
}
