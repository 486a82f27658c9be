/*
 * Loads the tag choices for one member as ClientTagSelectListInfo. getTagList fills a
 * RequestClientTagManage with the source, the member ID and a list of tag strings, registers the
 * callback, and calls the inherited fetch with the token.
 */
package com.bratavik.company.service.libraries.http.model.client;

import com.bratavik.company.service.libraries.http.bean.request.client.RequestClientTagManage;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagSelectListInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.ArrayList;

/**
 * 项目名称：会员标签选择
 */
public class ClientTagSelectModel extends SLBaseModel<RequestClientTagManage, ClientTagSelectListInfo> {
    @Override
    public RequestClientTagManage getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_CLIENT_TAG_MANAGE + accessToken;
    }

    /**
     * 获取标签列表
     * @param token      token
     * @param customerId 会员ID
     * @param tip        标签
     * @param source     来源
     * @param callback   网络请求回调
     */
    public void getTagList(String token, String source, Integer customerId, ArrayList<String> tip, BaseCallBack<ClientTagSelectListInfo> callback) {
        RequestClientTagManage request = new RequestClientTagManage();
        request.setSource(source);
        // customerId is a boxed Integer, so a null value is accepted and placed on the request.
        request.setCustomerId(customerId);
        // The parameter is declared as ArrayList rather than List, so callers holding another List
        // type must copy it into an ArrayList first.
        request.setTipsList(tip);
        setCallBack(callback);
        fetch(request, token);
    }
}
