/*
 * Fetches AqOrderDetailInfo for one order code. getOrderDetail writes orderCode onto a
 * RequestAqOrderDetail held in a field and built on first use. It then sets the callback and calls
 * fetch with the token. setUrl appends a token to URL_AQ_ORDER_DETAIL.
 */
package com.bratavik.company.service.libraries.http.model.aiqi;

import com.bratavik.company.service.libraries.http.bean.request.aiqi.RequestAqOrderDetail;
import com.bratavik.company.service.libraries.http.bean.response.aiqi.AqOrderDetailInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class AqOrderDetailModel extends SLBaseModel<RequestAqOrderDetail, AqOrderDetailInfo> {

    /**
     * Kept across calls, so each request reuses one object and getOrderDetail refreshes only
     * orderCode.
     */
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
        this.mUrl = HttpUrlConfig.URL_AQ_ORDER_DETAIL + token;
    }


    /**
     * 爱企查订单-订单详情
     * @param token
     * @param orderCode
     * @param callBack
     */
    public void getOrderDetail(String token,String orderCode, BaseCallBack<AqOrderDetailInfo> callBack) {
        getRequestData().setOrderCode(orderCode);
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }



}
