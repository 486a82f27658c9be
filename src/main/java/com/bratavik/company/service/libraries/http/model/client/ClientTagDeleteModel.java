/*
 * Deletes member tags by ID. deleteClientTag puts the source and a list of tag IDs into a
 * RequestClientInfo, registers the callback, and calls the inherited fetch with the token. The
 * reply is a String.
 */
package com.bratavik.company.service.libraries.http.model.client;

import com.bratavik.company.service.libraries.http.bean.request.client.RequestClientInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * 项目名称：会员标签删除模块
 */
public class ClientTagDeleteModel extends SLBaseModel<RequestClientInfo,String> {
    @Override
    public RequestClientInfo getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_CLIENT_TAG_DELETE + accessToken;
    }

    /**
     * 删除标签
     * @param token    token
     * @param source 来源
     * @param tags      标签id
     * @param callback 网络请求回调
     */
    public void deleteClientTag(String token, String source,List<Integer> tags, BaseCallBack<String> callback) {
        RequestClientInfo request = new RequestClientInfo();
        request.setSource(source);
        // Tags are removed by numeric ID through setTipIds, whereas the add model sends tag text
        // through setTipCN.
        request.setTipIds(tags);
        setCallBack(callback);
        fetch(request, token);
    }
}
