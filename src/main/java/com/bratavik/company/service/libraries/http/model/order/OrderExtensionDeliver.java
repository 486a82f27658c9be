/*
 * Asks for a longer delivery deadline on one order, named by its code, and expects a String
 * result. extensionDeliver fills a RequestOrderDetail from getRequestData with the code, sets the
 * callback and calls fetch with the token.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.order.RequestOrderDetail;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 延长发货时间
 */

public class OrderExtensionDeliver extends SLBaseModel<RequestOrderDetail,String> {
    @Override
    public RequestOrderDetail getRequestData() {
        return new RequestOrderDetail();
    }

    @Override
    public void setUrl(String url) {
        mUrl= HttpUrlConfig.URL_EXTENSION_DELIVER+url;
    }

    /**
     * As in every model here, the callback is handed over with setCallBack before fetch is called.
     */
    public void extensionDeliver(String token, String orderCode, BaseCallBack<String>callBack){
        RequestOrderDetail request=getRequestData();
        request.setOrderCode(orderCode);
        setCallBack(callBack);
        this.fetch(request,token);
    }
}
