/*
 * Sends a new payment amount for one order and expects a String result.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.order.RequestModifyPrice;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 修改订单价格
 */

public class OrderModifyPrice extends SLBaseModel<RequestModifyPrice,String> {
    @Override
    public RequestModifyPrice getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String url) {
        mUrl= HttpUrlConfig.URL_MODIFY_PRICE+url;
    }

    /**
     * The amount arrives as a String and is stored unchanged in scheduledPayment, with no parsing
     * or range check here. The request is built with new, because getRequestData returns null in
     * this class.
     */
    public void mofidyPrice(String token,String orderCode,String paymentMoney,BaseCallBack<String>callBack){
        RequestModifyPrice request=new RequestModifyPrice();
        request.setOrderCode(orderCode);
        request.setScheduledPayment(paymentMoney);
        setCallBack(callBack);
        this.fetch(request,token);
    }
}
