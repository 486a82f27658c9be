/*
 * Submits an order and delivers an AqOrderInfo. submitOrder writes companyId, a fixed orderType
 * and ywId onto a RequestAqOrder that is created once and reused. It then sets the callback and
 * calls fetch with the token. setUrl appends a token to URL_AQ_ORDER_SUBMIT.
 */
package com.bratavik.company.service.libraries.http.model.aiqi;

import com.bratavik.company.service.libraries.http.bean.request.aiqi.RequestAqOrder;
import com.bratavik.company.service.libraries.http.bean.response.aiqi.AqOrderInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class AqOrderSubmitModel extends SLBaseModel<RequestAqOrder, AqOrderInfo> {
    private RequestAqOrder requestAqOrder;
    @Override
    public RequestAqOrder getRequestData() {
        if (requestAqOrder == null) {
            requestAqOrder = new RequestAqOrder();
        }
        return requestAqOrder;
    }


    @Override
    public void setUrl(String token) {
        this.mUrl = HttpUrlConfig.URL_AQ_ORDER_SUBMIT + token;
    }

    /**
     * 爱企查订单-提交订单
     * @param token
     * @param id
     * @param ywId
     * @param callBack
     */
    public void submitOrder(String token, String id, String ywId, BaseCallBack<AqOrderInfo> callBack) {
        getRequestData().setCompanyId(id);
        // orderType is always 10 from this method, and the id argument becomes companyId. All
        // three fields are rewritten on each call, so none carries over from a previous submit.
        getRequestData().setOrderType(10);
        getRequestData().setYwId(ywId);
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }



}
