/*
 * Loads an order's details as an OrderDetailInfo. Both methods build a new RequestOrderDetail with
 * the order code, fix its channel to a constant, register the callback, and fetch with the token
 * appended to URL_ORDER_DETAIL. They differ only in the channel number.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.order.RequestOrderDetail;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderDetailInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class OrderDetailModel extends SLBaseModel<RequestOrderDetail,OrderDetailInfo> {

    @Override
    public RequestOrderDetail getRequestData() {
        return new RequestOrderDetail();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_ORDER_DETAIL + accessToken;
    }

    /**
     * 订单详情，渠道 1
     * @param accessToken
     * @param orderNo
     * @param callBack
     */
    public void getOrderDeatil(String accessToken,String orderNo,BaseCallBack<OrderDetailInfo> callBack){

        RequestOrderDetail detail = getRequestData();

        detail.setOrderCode(orderNo);

        // The channel is hard-coded to 1 rather than taken from the caller, so
        // getOrderDeatil(token, "A1", cb) sends order code A1 with channel 1.
        detail.setOrderChannel(1);

        setCallBack(callBack);

        fetch(detail,accessToken);

    }

    /**
     * 店铺订单详情，渠道 2
     * @param accessToken
     * @param orderNo
     * @param callBack
     */
    public void getOrderDeatilShop(String accessToken,String orderNo,BaseCallBack<OrderDetailInfo> callBack){

        RequestOrderDetail detail = getRequestData();

        detail.setOrderCode(orderNo);

        // Hard-coded to 2, which is the only difference from getOrderDeatil: the same order number
        // goes to the same endpoint with channel 2.
        detail.setOrderChannel(2);

        setCallBack(callBack);

        fetch(detail,accessToken);

    }



}
