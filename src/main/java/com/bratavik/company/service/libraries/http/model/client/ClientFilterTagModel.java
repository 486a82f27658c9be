/*
 * Requests the member tag filter options, with the result typed as ClientFilterTag. One
 * getFilterTag overload sends only the source. The other also sends customer types, tip ids and
 * tag names. Both fill a RequestFilterTag, register the callback, then call the inherited fetch
 * with the token.
 */
package com.bratavik.company.service.libraries.http.model.client;

import com.bratavik.company.service.libraries.http.bean.request.client.RequestFilterTag;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientFilterTag;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * 项目名称：会员标签筛选条件列表获取Model
 */
public class ClientFilterTagModel extends SLBaseModel<RequestFilterTag,ClientFilterTag> {
    @Override
    public RequestFilterTag getRequestData() {
        // Returns null. The request body is built inside getFilterTag instead and passed to fetch
        // directly.
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_CLIENT_FILTER_TAG + accessToken;
    }

    /**
     * 获取会员标签筛选条件列表
     * @param token token
     * @param source 来源
     * @param callback 网络请求回调
     */
    public void getFilterTag(String token, String source, List<Integer> types, List<Integer>tips, List<String> tags, BaseCallBack<ClientFilterTag> callback) {
        RequestFilterTag request = new RequestFilterTag();
        request.setSource(source);
        // Parameter names and setters cross over here: tips goes to setDyTypes, types goes to
        // setCustomerTypes and tags goes to setTipCNs. Swapping the two Integer lists at a call
        // site therefore still compiles.
        request.setDyTypes(tips);
        request.setCustomerTypes(types);
        request.setTipCNs(tags);
        setCallBack(callback);
        fetch(request,token);
    }
    public void getFilterTag(String token, String source, BaseCallBack<ClientFilterTag> callback) {
        RequestFilterTag request = new RequestFilterTag();
        request.setSource(source);
        setCallBack(callback);
        fetch(request,token);
    }
}
