/*
 * Accepts an order through its own endpoint, separate from OrderHandleModel, and expects a String
 * result. recevingOrder fills a RequestOrderDetail from getRequestData with the order code and a
 * fixed channel, then sets the callback and calls fetch.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.order.RequestOrderDetail;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 接单
 */

public class OrderRecevingModel extends SLBaseModel<RequestOrderDetail,String> {
    @Override
    public RequestOrderDetail getRequestData() {
        return new RequestOrderDetail();
    }

    @Override
    public void setUrl(String url) {
        mUrl= HttpUrlConfig.URL_ORDER_RCEIVING +url;
    }

    public void recevingOrder(String accessToken,String orderCode,BaseCallBack<String>callBack){
        RequestOrderDetail detail=getRequestData();
        detail.setOrderCode(orderCode);
        // The channel is always 1, the same value OrderListModel.getOrderList uses, and this model
        // gives no way to send any other value.
        detail.setOrderChannel(1);
        setCallBack(callBack);
        this.fetch(detail,accessToken);
    }
}
