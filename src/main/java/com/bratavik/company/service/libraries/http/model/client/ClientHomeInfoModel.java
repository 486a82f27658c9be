/*
 * Loads the member management home page data as ClientHomeInfo, reusing the merchant
 * RequestShopInfo bean to carry only the source. getClientHomeInfo fills it, registers the
 * callback, and passes it with the token to the inherited fetch.
 */
package com.bratavik.company.service.libraries.http.model.client;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestShopInfo;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientHomeInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ClientHomeInfoModel extends SLBaseModel<RequestShopInfo, ClientHomeInfo> {
    @Override
    public RequestShopInfo getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        // The token is appended directly to the endpoint constant, so a null token yields a
        // trailing "null".
        mUrl = HttpUrlConfig.URL_CLIENT_HOME + accessToken;
    }

    /**
     * 获取会员管理主页信息
     *
     * @param token    token
     * @param callback 网络请求回调
     */
    public void getClientHomeInfo(String token, String source,BaseCallBack<ClientHomeInfo> callback) {
        RequestShopInfo request = new RequestShopInfo();
        request.setSource(source);
        setCallBack(callback);
        fetch(request, token);
    }
}
