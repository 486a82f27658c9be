/*
 * Confirms that a customer has been met for an order. confirmMeetCustomer puts the order number
 * into a new RequestOrderDetail as its order code, registers the callback, and fetches with the
 * token appended to URL_MEET_USER, expecting a String.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.order.RequestOrderDetail;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class MeetCustomerModel extends SLBaseModel<RequestOrderDetail,String> {

    @Override
    public RequestOrderDetail getRequestData() {
        // Yields null, so confirmMeetCustomer creates its RequestOrderDetail directly instead of
        // calling this.
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_MEET_USER + accessToken;
    }

    /**
     *  确认见面客户
     * @param accessToken
     * @param orderNO
     * @param callBack
     */
    public void confirmMeetCustomer(String accessToken,String orderNO,BaseCallBack<String> callBack){

        RequestOrderDetail detail = new RequestOrderDetail();

        detail.setOrderCode(orderNO);

        setCallBack(callBack);

        fetch(detail,accessToken);

    }

}
