/*
 * Sets the scheduled delivery time and remark of one order and expects a String result.
 * setDeliverTime builds a RequestSettingOrderInfo with new and fills in the order code, time and
 * remark, then sets the callback and calls fetch.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.order.RequestSettingOrderInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 设置派送时间
 */

public class OrderSettingDeliverTimeModel extends SLBaseModel<RequestSettingOrderInfo,String> {
    @Override
    public RequestSettingOrderInfo getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String url) {
        mUrl= HttpUrlConfig.URL_SETTING_DELIVER_TIME +url;
    }

    public void setDeliverTime(String token,String orderCode,long deliverTime, String deliverRemark,BaseCallBack<String>callBack){
        RequestSettingOrderInfo request=new RequestSettingOrderInfo();
        request.setOrderCode(orderCode);
        // The time passes through as a long with no conversion. The remark becomes
        // scheduledDeliverContent, the same pair of fields that OrderHandleModel fills when
        // accepting with a promise.
        request.setScheduledDeliverTime(deliverTime);
        request.setScheduledDeliverContent(deliverRemark);
        setCallBack(callBack);
        this.fetch(request,token);
    }
}
