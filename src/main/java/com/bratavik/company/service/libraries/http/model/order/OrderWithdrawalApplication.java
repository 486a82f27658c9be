/*
 * Withdraws a refund application and expects a String result. witndrawalApplication sets both the
 * order code and the reverse-order id on a RequestRefundInfo from getRequestData, then sets the
 * callback and calls fetch.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.RequestRefundInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 撤回申请
 */

public class OrderWithdrawalApplication extends SLBaseModel<RequestRefundInfo,String> {
    @Override
    public RequestRefundInfo getRequestData() {
        return new RequestRefundInfo();
    }

    @Override
    public void setUrl(String url) {
        mUrl= HttpUrlConfig.URL_WITNDRAWAL_APPLICATION+url;
    }

    public void witndrawalApplication(String accessToken,String orderCode,String orderReverseId, BaseCallBack<String> callBack) {
        RequestRefundInfo info=getRequestData();
        // OrderRefundDetailModel uses the same request bean, but this method sets the order code
        // and leaves the channel unset.
        info.setOrderCode(orderCode);
        info.setOrderReverseId(orderReverseId);
        setCallBack(callBack);
        this.fetch(info,accessToken);
    }
}
