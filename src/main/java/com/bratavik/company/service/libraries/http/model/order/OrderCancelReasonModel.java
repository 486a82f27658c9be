/*
 * Submits the reason for cancelling an order. submitReason sets the order code and reason text on
 * a new RequestOrderCancelReason, registers the callback, and fetches with the token appended to
 * URL_CANCLE_ORDER_REASON, receiving a String.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.order.RequestOrderCancelReason;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class OrderCancelReasonModel extends SLBaseModel<RequestOrderCancelReason,String> {

    @Override
    public RequestOrderCancelReason getRequestData() {
        // Returns null, so submitReason builds its request object with new instead of calling
        // this.
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_CANCLE_ORDER_REASON + accessToken;
    }

    /**
     * 取消理由
     * @param accessToken
     * @param orderNo
     * @param result
     * @param callBack
     */
    public void submitReason(String accessToken,String orderNo,String result,BaseCallBack<String> callBack){

        RequestOrderCancelReason requestOrderCancelReason = new RequestOrderCancelReason();

        requestOrderCancelReason.setOrderCode(orderNo);

        // The result parameter is the reason text, stored through setCancelReson as it stands.
        requestOrderCancelReason.setCancelReson(result);

        setCallBack(callBack);

        fetch(requestOrderCancelReason,accessToken);

    }




}
