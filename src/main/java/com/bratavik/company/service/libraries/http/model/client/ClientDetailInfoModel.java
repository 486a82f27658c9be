/*
 * Fetches one member's details. getClientInfo wraps the member ID in a RequestClientDetailInfo,
 * registers the caller's callback, and hands the request and token to the inherited fetch; the
 * result is typed as ClientInfo.
 */
package com.bratavik.company.service.libraries.http.model.client;

import com.bratavik.company.service.libraries.http.bean.request.client.RequestClientDetailInfo;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 项目名称：会员详情获取Model
 */
public class ClientDetailInfoModel extends SLBaseModel<RequestClientDetailInfo, ClientInfo> {
    @Override
    public RequestClientDetailInfo getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        // The token is concatenated straight onto the endpoint constant, so a null token ends the
        // URL with the text "null".
        mUrl = HttpUrlConfig.URL_CLIENT_DETAIL_INFO + accessToken;
    }

    /**
     * 获取会员详细信息
     *
     * @param token      token
     * @param customerId 会员ID
     * @param callback   网络请求回调
     */
    public void getClientInfo(String token, Integer customerId, BaseCallBack<ClientInfo> callback) {
        RequestClientDetailInfo request = new RequestClientDetailInfo();
        request.setCustomerId(customerId);
        // The callback is set before fetch, so the callback given in this call is the one
        // registered when fetch starts.
        setCallBack(callback);
        fetch(request, token);
    }
}
