/*
 * Builds and sends refund applications and reads the response as ApplicationRefundInfo. Each
 * orderDrawback overload takes a new RefundInfo from getRequestData and fills it from its
 * arguments. It then hands over the caller's callback with setCallBack and passes the body and
 * access token to the inherited fetch.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.order.RefundInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.ApplicationRefundInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * 申请退款
 */

public class OrderDrawbackModel extends SLBaseModel<RefundInfo,ApplicationRefundInfo> {
    @Override
    public RefundInfo getRequestData() {
        return new RefundInfo();
    }

    /**
     * Appends the given suffix to the refund endpoint constant, so mUrl becomes that endpoint
     * followed by the supplied string.
     */
    @Override
    public void setUrl(String url) {
        mUrl= HttpUrlConfig.URL_APPLICATION_FOR_DRAWBACK+url;
    }

    /**
     * Full refund form: the order code, goods state, reason, amount (kept as a String), remark and
     * voucher list are all copied into the body unchanged.
     */
    public void orderDrawback(String accessToken,String orderCode,int goodState,String refundReson,String refundCash,String remak,
                              List<String>refundVoucher,BaseCallBack<ApplicationRefundInfo> callBack){
        RefundInfo requestBody=getRequestData();
        requestBody.setOrderCode(orderCode);
        requestBody.setGoodsState(goodState);
        requestBody.setRefundReson(refundReson);
        requestBody.setRefundCash(refundCash);
        requestBody.setRefundRemark(remak);
        requestBody.setRefundVoucher(refundVoucher);
        setCallBack(callBack);
        this.fetch(requestBody,accessToken);
    }

    /**
     * Short form: only the order code and reason are set, and every other RefundInfo field keeps
     * what a new instance holds.
     */
    public void orderDrawback(String token,String orderCode,String refundReson,BaseCallBack<ApplicationRefundInfo>callBack){
        RefundInfo request=getRequestData();
        request.setOrderCode(orderCode);
        request.setRefundReson(refundReson);
        setCallBack(callBack);
        this.fetch(request,token);
    }
}
