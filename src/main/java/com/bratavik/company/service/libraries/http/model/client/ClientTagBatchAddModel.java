/*
 * Applies tags to many members at once. tagBatchAdd puts a list of member IDs and a list of tag
 * names into one RequestTagBatchAdd, registers the callback, then calls fetch with the token. The
 * reply is a String.
 */
package com.bratavik.company.service.libraries.http.model.client;

import com.bratavik.company.service.libraries.http.bean.request.client.RequestTagBatchAdd;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * 项目名称：标签批量添加
 */
public class ClientTagBatchAddModel extends SLBaseModel<RequestTagBatchAdd, String> {
    @Override
    public RequestTagBatchAdd getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_CLIENT_TAG_BATCH_ADD + accessToken;
    }

    /**
     * 标签批量添加
     *
     * @param token      token
     * @param customerId 会员ID
     * @param color      标签
     * @param callback   网络请求回调
     */
    public void tagBatchAdd(String token, List<Integer> customerId, List<String> color, BaseCallBack<String> callback) {
        RequestTagBatchAdd request = new RequestTagBatchAdd();
        // Despite its singular name, customerId is a list, so one request tags several members; no
        // source is set on this request.
        request.setCustomerIds(customerId);
        request.setTipCNs(color);
        setCallBack(callback);
        fetch(request, token);
    }
}
