/*
 * Marks an order as shipped through URL_DELIVER_MODEL with the token appended, replying with a
 * String. The two deliverModel overloads share one flow: build a new RequestOrderDetail, register
 * the callback, then fetch. The shorter one sends only the order code; the longer one also sends
 * kdCompany and kdCode.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.order.RequestOrderDetail;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class OrderDeliverModel extends SLBaseModel <RequestOrderDetail,String> {

    @Override
    public RequestOrderDetail getRequestData() {
        return new RequestOrderDetail();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_DELIVER_MODEL + accessToken;
    }

    /**
     *  发货
     * @param accessToken
     * @param orderNO
     * @param callBack
     */
    public void deliverModel(String accessToken, String orderNO, BaseCallBack<String> callBack){

        RequestOrderDetail requestOrderDetail = getRequestData();

        // Only the order code is set here, so kdCompany and kdCode stay as a new
        // RequestOrderDetail has them.
        requestOrderDetail.setOrderCode(orderNO);

        setCallBack(callBack);

        fetch(requestOrderDetail,accessToken);

    }

    /**
     * 发货
     * @param accessToken
     * @param kdCompany
     * @param kdCode
     * @param orderNO
     * @param callBack
     */
    public void deliverModel(String accessToken, String kdCompany,String kdCode,String orderNO, BaseCallBack<String> callBack){

        RequestOrderDetail requestOrderDetail = getRequestData();

        requestOrderDetail.setOrderCode(orderNO);

        // The parameters run company, code, then order number, while the request is filled
        // starting with the order code. All three are Strings, so swapped arguments still compile
        // and put values in the wrong fields.
        requestOrderDetail.setKdCompany(kdCompany);

        requestOrderDetail.setKdCode(kdCode);

        setCallBack(callBack);

        fetch(requestOrderDetail,accessToken);

    }

}
