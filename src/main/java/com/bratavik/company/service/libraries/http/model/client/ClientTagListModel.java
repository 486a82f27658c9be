/*
 * Loads the member tag list for a source as ClientTagListInfo. It uses the same RequestClientInfo
 * bean as the add and delete models, but sets only the source before registering the callback and
 * calling fetch with the token.
 */
package com.bratavik.company.service.libraries.http.model.client;

import com.bratavik.company.service.libraries.http.bean.request.client.RequestClientInfo;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagListInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 项目名称：会员标签列表
 */
public class ClientTagListModel extends SLBaseModel<RequestClientInfo,ClientTagListInfo> {
    @Override
    public RequestClientInfo getRequestData() {
        // Returns null. The request is built on each call in getClientTagList and handed to fetch.
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_CLIENT_TAG_LIST + accessToken;
    }

    /**
     * 获取会员标签列表
     * @param token    token
     * @param source 来源
     * @param callback 网络请求回调
     */
    public void getClientTagList(String token, String source, BaseCallBack<ClientTagListInfo> callback) {
        RequestClientInfo request = new RequestClientInfo();
        request.setSource(source);
        setCallBack(callback);
        fetch(request, token);
    }
}
