/*
 * Cancels an order by its code and delivers a String result. cancelOrder writes orderCode onto a
 * RequestAqOrderDetail that getRequestData creates once and reuses. It then sets the callback and
 * calls fetch with the token. setUrl appends a token to URL_AQ_ORDER_CANCEL.
 */
package com.bratavik.company.service.libraries.http.model.aiqi;

import com.bratavik.company.service.libraries.http.bean.request.aiqi.RequestAqOrderDetail;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class AqOrderCancelModel extends SLBaseModel<RequestAqOrderDetail, String> {

    private RequestAqOrderDetail requestAqOrderDetail;
    @Override
    public RequestAqOrderDetail getRequestData() {
        if (requestAqOrderDetail == null) {
            requestAqOrderDetail = new RequestAqOrderDetail();
        }
        return requestAqOrderDetail;
    }

    @Override
    public void setUrl(String token) {
        this.mUrl = HttpUrlConfig.URL_AQ_ORDER_CANCEL + token;
    }

    /**
     * 爱企查订单-取消订单
     * @param token
     * @param orderCode
     * @param callBack
     */
    public void cancelOrder(String token,String orderCode, BaseCallBack<String> callBack) {
        // AqOrderDetailModel uses the same request type. Here too, orderCode is the only field
        // written, so it replaces the previous call's value.
        getRequestData().setOrderCode(orderCode);
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }



}
