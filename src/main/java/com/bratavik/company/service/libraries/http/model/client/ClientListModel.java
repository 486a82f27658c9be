/*
 * Fetches the paged member list that matches the chosen tag filters, typed as ClientListInfo.
 * getClientList reuses RequestFilterTag, the same bean used for the filter options, fills it from
 * the lists, and calls the four-argument fetch that also takes page and size.
 */
package com.bratavik.company.service.libraries.http.model.client;

import com.bratavik.company.service.libraries.http.bean.request.client.RequestFilterTag;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientListInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * 项目名称：会员标签筛选后列表获取Model
 */
public class ClientListModel extends SLBaseModel<RequestFilterTag, ClientListInfo> {
    @Override
    public RequestFilterTag getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_CLIENT_LIST + accessToken;
    }

    /**
     * 获取会员标签筛选后会员列表
     * @param source   来源
     * @param tips     回头提点id
     * @param types    顾客类型id
     * @param token    token
     * @param callback 网络请求回调
     */
    public void getClientList(String token, int page, int size, String source, List<Integer> types, List<Integer> tips, List<String> color, BaseCallBack<ClientListInfo> callback) {
        RequestFilterTag request = new RequestFilterTag();
        request.setSource(source);
        // As in the filter model, tips fills setDyTypes, types fills setCustomerTypes and color
        // fills setTipCNs.
        request.setDyTypes(tips);
        request.setCustomerTypes(types);
        request.setTipCNs(color);
        setCallBack(callback);
        // Page and size go to fetch rather than into the request bean. They are primitive ints, so
        // a caller cannot pass null for them.
        fetch(request, token, page, size);
    }
}
