/*
 * Adds one tag by name. addClientTag puts the source and the tag text into a RequestClientInfo,
 * registers the callback, and calls the inherited fetch with the token. The reply is typed as
 * ClientTagAddResultInfo.
 */
package com.bratavik.company.service.libraries.http.model.client;

import com.bratavik.company.service.libraries.http.bean.request.client.RequestClientInfo;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagAddResultInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 项目名称：会员标签添加
 */
public class ClientTagAddModel extends SLBaseModel<RequestClientInfo,ClientTagAddResultInfo> {
    @Override
    public RequestClientInfo getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        // The token is concatenated directly onto the endpoint constant; for example, a token
        // "abc" gives the constant followed by "abc".
        mUrl = HttpUrlConfig.URL_CLIENT_TAG_ADD + accessToken;
    }

    /**
     * 添加标签
     * @param token    token
     * @param source 来源
     * @param tag      标签
     * @param callback 网络请求回调
     */
    public void addClientTag(String token, String source,String tag, BaseCallBack<ClientTagAddResultInfo> callback) {
        RequestClientInfo request = new RequestClientInfo();
        request.setSource(source);
        // A single tag text is set through setTipCN, not through the list setter used for batch
        // adds.
        request.setTipCN(tag);
        setCallBack(callback);
        fetch(request, token);
    }
}
