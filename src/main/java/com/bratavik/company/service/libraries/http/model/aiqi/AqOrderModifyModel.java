/*
 * Modifies an order from a RequestBg built by the caller and receives a String. modifyOrder sets
 * the callback and passes the request straight to fetch with the token. setUrl appends a token to
 * URL_AQ_ORDER_MODIFY.
 */
package com.bratavik.company.service.libraries.http.model.aiqi;

import com.bratavik.company.service.libraries.http.bean.request.aiqi.RequestBg;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class AqOrderModifyModel extends SLBaseModel<RequestBg, String> {


    @Override
    public RequestBg getRequestData() {
        // Returns null; modifyOrder sends the caller's RequestBg instead.
        return null;
    }

    @Override
    public void setUrl(String token) {
        this.mUrl = HttpUrlConfig.URL_AQ_ORDER_MODIFY + token;
    }

    /**
     * 爱企查订单-修改订单
     * @param token
     * @param requestBg
     * @param callBack
     */
    public void modifyOrder(String token,RequestBg requestBg, BaseCallBack<String> callBack) {
        setCallBack(callBack);
        fetch(requestBg, token);
    }



}
