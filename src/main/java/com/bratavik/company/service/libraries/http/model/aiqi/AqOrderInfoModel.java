/*
 * Fetches AqBgInfo report information for an order. getBgInfo writes orderCode into a
 * RequestBgInfo that is created once and reused, then sets the callback and calls fetch with the
 * token. setUrl appends a token to URL_AQ_ORDER_BG_INFO.
 */
package com.bratavik.company.service.libraries.http.model.aiqi;

import com.bratavik.company.service.libraries.http.bean.request.aiqi.RequestBgInfo;
import com.bratavik.company.service.libraries.http.bean.response.aiqi.AqBgInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class AqOrderInfoModel extends SLBaseModel<RequestBgInfo, AqBgInfo> {

    private RequestBgInfo requestBgInfo;

    @Override
    public RequestBgInfo getRequestData() {
        if (requestBgInfo == null)
            requestBgInfo = new RequestBgInfo();
        return requestBgInfo;
    }

    @Override
    public void setUrl(String token) {
        this.mUrl = HttpUrlConfig.URL_AQ_ORDER_BG_INFO + token;
    }

    /**
     * 爱企查订单-报告信息
     *
     * @param token
     * @param orderCode
     * @param callBack
     */
    public void getBgInfo(String token,String orderCode, BaseCallBack<AqBgInfo> callBack) {
        // Sets orderCode, whereas AqBgInfoModel sends the same request type keyed by ywId. Only
        // this field changes per call.
        getRequestData().setOrderCode(orderCode);
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }




}
