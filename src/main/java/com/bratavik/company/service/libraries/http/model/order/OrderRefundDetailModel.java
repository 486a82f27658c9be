/*
 * Loads the details of a refund application and returns them as a RefundInfo, the same bean that
 * OrderDrawbackModel sends as its request. getRefundInfo sets the reverse-order id and the channel
 * on a RequestRefundInfo from getRequestData, sets the callback and calls fetch with the token.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.RequestRefundInfo;
import com.bratavik.company.service.libraries.http.bean.request.order.RefundInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 获取申请退款详情
 */

public class OrderRefundDetailModel extends SLBaseModel<RequestRefundInfo,RefundInfo> {
    @Override
    public RequestRefundInfo getRequestData() {
        return new RequestRefundInfo();
    }

    @Override
    public void setUrl(String url) {
        mUrl= HttpUrlConfig.URL_REFUND_STATE+url;
    }

    /**
     * Unlike most models here, the caller supplies the channel. No order code is set, so the body
     * carries only the reverse-order id and the channel.
     */
    public void getRefundInfo(String accessToken, int orderChannel,String orderReverseId, BaseCallBack<RefundInfo> callBack) {
        RequestRefundInfo info=getRequestData();
        info.setOrderReverseId(orderReverseId);
        info.setOrderChannel(orderChannel);
        setCallBack(callBack);
        this.fetch(info,accessToken);
    }
}
