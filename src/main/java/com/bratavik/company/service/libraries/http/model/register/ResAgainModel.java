/*
 * Sends a resubmit request for one order: resAgain wraps the order code in a fresh
 * RequestResAgain, registers the caller's callback, then passes the request and token to the
 * inherited fetch. setUrl builds the endpoint by appending a token directly to a fixed base URL.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestResAgain;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ResAgainModel extends SLBaseModel<RequestResAgain, String> {

    @Override
    public RequestResAgain getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_RES_AGAIN + token;
    }

    /**
     * 重新提交订单
     *
     * @param token
     * @param orderId
     * @param callBack
     */
    public void resAgain(String token, String orderId, BaseCallBack<String> callBack) {
        RequestResAgain requestResAgain = new RequestResAgain();
        requestResAgain.setOrderCode(orderId);
        setCallBack(callBack);
        fetch(requestResAgain, token);
    }
}
