/*
 * Asks the server to return the deposit for one order. refundDespoit builds a RequestOrderDetail
 * holding only the order code, registers the callback, and fetches with the token appended to
 * URL_REFUND_DESPOIT, receiving a String.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.order.RequestOrderDetail;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class DepositRefundModel extends SLBaseModel<RequestOrderDetail,String> {

    @Override
    public RequestOrderDetail getRequestData() {
        // Returns null, so refundDespoit does not use it and constructs its RequestOrderDetail
        // directly.
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_REFUND_DESPOIT + accessToken;
    }

    /**
     * 退还保证金
     * @param accessToken
     * @param orderNo
     * @param callBack
     */
    public void refundDespoit(String accessToken,String orderNo,BaseCallBack<String> callBack){

        RequestOrderDetail detail = new RequestOrderDetail();

        detail.setOrderCode(orderNo);

        setCallBack(callBack);

        fetch(detail,accessToken);

    }

}
