/*
 * Sends an agree-to-return request. agreeRefund sets the order code and reverse id on a new
 * RequestRefundInfo, registers the callback, and fetches with the token appended to URL_AGREE,
 * receiving a String.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.RequestRefundInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class OrderAgreeRefund extends SLBaseModel<RequestRefundInfo,String> {

    @Override
    public RequestRefundInfo getRequestData() {
        return new RequestRefundInfo();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_AGREE + accessToken;
    }

    /**
     * 同意退货
     * @param accessToken
     * @param orderCode
     * @param reverseId
     * @param callBack
     */
    public void agreeRefund(String accessToken, String orderCode, String reverseId,BaseCallBack<String> callBack){

        RequestRefundInfo refundInfo = getRequestData();

        refundInfo.setOrderCode(orderCode);

        // The reverse id is sent alongside the order code, and neither value is checked here, so
        // nulls go to fetch as they are.
        refundInfo.setOrderReverseId(reverseId);

        setCallBack(callBack);

        fetch(refundInfo,accessToken);
    }

}
