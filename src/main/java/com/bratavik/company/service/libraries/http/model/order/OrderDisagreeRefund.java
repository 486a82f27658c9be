/*
 * Refuses a refund, with a reason and vouchers. disagreeRefund fills a new RequestDisagreeRefund
 * with the order code, reverse id, reason text and a list of voucher strings. It then registers
 * the callback and fetches with the token appended to URL_DISAGREE, receiving a String.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.order.RequestDisagreeRefund;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class OrderDisagreeRefund extends SLBaseModel<RequestDisagreeRefund,String> {

    @Override
    public RequestDisagreeRefund getRequestData() {
        // Returns null, so disagreeRefund creates its request object directly.
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_DISAGREE + accessToken;
    }

    /**
     * 拒绝退款
     * @param accessToken
     * @param orderNo
     * @param disagreeReverseId
     * @param disagreeReson
     * @param disagreeVoucherList
     * @param callBack
     */
    public void disagreeRefund(String accessToken, String orderNo, String disagreeReverseId,String disagreeReson,
                               List<String> disagreeVoucherList, BaseCallBack<String> callBack){

        RequestDisagreeRefund disagreeRefund = new RequestDisagreeRefund();

        disagreeRefund.setOrderCode(orderNo);

        disagreeRefund.setOrderReverseId(disagreeReverseId);

        disagreeRefund.setDisagreeReson(disagreeReson);

        // The voucher list is passed to the setter without any check here, so an empty list or
        // null reaches the request unchanged.
        disagreeRefund.setDisagreeVoucher(disagreeVoucherList);

        setCallBack(callBack);

        fetch(disagreeRefund,accessToken);

    }

}
