/*
 * Sends accept or refuse decisions for an order to one endpoint, with a String result. Every
 * method takes a RequestOrderHandle from getRequestData and sets the order code and the
 * receiverOrder flag: true for accepting, false for refusing. The first overload also fills a
 * scheduled delivery time and content. Each one then sets the callback and calls fetch with the
 * token, so the methods differ only in which fields they fill.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.order.RequestOrderHandle;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 处理订单（接单/拒单）
 *
 */

public class OrderHandleModel extends SLBaseModel<RequestOrderHandle,String> {

    @Override
    public RequestOrderHandle getRequestData() {
        return new RequestOrderHandle();
    }

    @Override
    public void setUrl(String url) {
        mUrl= HttpUrlConfig.URL_ORDER_HANDLE+url;
    }

    //接单 预约派送时间和派送内容
    public void recevingOrder(String token,String orderCode,long promisedDeliveryTime,String promisedDeliverContent,BaseCallBack<String>callBack){
        // Accepting with a promise: receiverOrder is forced to true, and the promised time (a
        // long) and the content go into the scheduled-delivery fields.
        RequestOrderHandle requestOrderHandle=getRequestData();
        requestOrderHandle.setOrderCode(orderCode);
        requestOrderHandle.setReceiverOrder(true);
        requestOrderHandle.setScheduledDeliverTime(promisedDeliveryTime);
        requestOrderHandle.setScheduledDeliverContent(promisedDeliverContent);
        setCallBack(callBack);
        this.fetch(requestOrderHandle,token);

    }
    //是否接单
    public void recevingOrder(String token, String orderCode,boolean isReceving, BaseCallBack<String> callBack) {
        // Here the caller's boolean decides the flag, so passing false builds the same body that
        // refuseOrder builds.
        RequestOrderHandle requestOrderHandle=getRequestData();
        requestOrderHandle.setOrderCode(orderCode);
        requestOrderHandle.setReceiverOrder(isReceving);
        setCallBack(callBack);
        this.fetch(requestOrderHandle,token);
    }
    //接单
    public void recevingOrder(String token, String orderCode,  BaseCallBack<String> callBack) {
        // Plain acceptance: the scheduled-delivery fields are never set in this overload.
        RequestOrderHandle requestOrderHandle=getRequestData();
        requestOrderHandle.setOrderCode(orderCode);
        requestOrderHandle.setReceiverOrder(true);
        setCallBack(callBack);
        this.fetch(requestOrderHandle,token);
    }
    //拒绝接单
    public void refuseOrder(String token, String orderCode, BaseCallBack<String> callBack) {
        // A refusal is the same request as a plain acceptance, except that receiverOrder is false.
        RequestOrderHandle requestOrderHandle=getRequestData();
        requestOrderHandle.setOrderCode(orderCode);
        requestOrderHandle.setReceiverOrder(false);
        setCallBack(callBack);
        this.fetch(requestOrderHandle,token);
    }
}
