/*
 * Deletes an order. deleteOrder sets the order code and channel on a new RequestOrderDetail,
 * registers the callback, and fetches with the token appended to URL_DELETE_ORDER, receiving a
 * String.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.order.RequestOrderDetail;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class OrderDeleteModel extends SLBaseModel<RequestOrderDetail,String> {

    @Override
    public RequestOrderDetail getRequestData() {
        return new RequestOrderDetail();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_DELETE_ORDER + accessToken;
    }

    /**
     *  删除订单
     * @param accessToken
     * @param orderChannel
     * @param orderCode
     * @param callBack
     */
    public void deleteOrder(String accessToken,int orderChannel,String orderCode,BaseCallBack<String> callBack){

        RequestOrderDetail detail = getRequestData();

        // In this signature the channel comes before the code, the reverse of cancelOrder; the int
        // and String types stop a swapped call from compiling, but calls copied between the two
        // must be reordered.
        detail.setOrderCode(orderCode);

        detail.setOrderChannel(orderChannel);

        setCallBack(callBack);

        fetch(detail,accessToken);
    }

}
