/*
 * Cancels an order. cancelOrder fills a new RequestOrderDetail with the order code and uses the
 * caller's source as its order channel. It then registers the callback and fetches with the token
 * appended to URL_CANCEL_ORDER; the reply is a String.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.order.RequestOrderDetail;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class OrderCancelModel extends SLBaseModel<RequestOrderDetail,String> {

    @Override
    public RequestOrderDetail getRequestData() {
        return new RequestOrderDetail();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_CANCEL_ORDER + accessToken;
    }

    /**
     * 取消订单
     * @param accessToken
     * @param orderNo
     * @param source
     * @param callBack
     */
    public void cancelOrder(String accessToken,String orderNo,int source,BaseCallBack<String> callBack){

        RequestOrderDetail detail = getRequestData();

        detail.setOrderCode(orderNo);

        // The int parameter named source is stored as the order channel, so source 2 gives channel
        // 2, the value OrderDetailModel uses for shop orders.
        detail.setOrderChannel(source);

        setCallBack(callBack);

        fetch(detail,accessToken);

    }

}
