/*
 * Fetches a single progress record as one OrderScheduleInfo. Both getScheduleDetail overloads
 * build a RequestSchedule with new and set the order code. One of them also sets a progress id.
 * Both then set the callback and call fetch with the access token.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.order.RequestSchedule;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderScheduleInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 获取进度详情
 */

public class ScheduleDetailModel extends SLBaseModel<RequestSchedule,OrderScheduleInfo> {
    @Override
    public RequestSchedule getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String url) {
        mUrl= HttpUrlConfig.URL_SCHEDULE_LIST+url;
    }

    //按订单号和进度id查询
    public void getScheduleDetail(String accessToken, String orderCode,int progressId ,BaseCallBack<OrderScheduleInfo> callBack) {
        RequestSchedule schedule=new RequestSchedule();
        schedule.setOrderCode(orderCode);
        // The progress id is an int. The other overload never sets it, so the two request bodies
        // differ only in this field.
        schedule.setProgressId(progressId);
        setCallBack(callBack);
        this.fetch(schedule,accessToken);

    }

    //仅按订单号查询
    public void getScheduleDetail(String accessToken, String orderCode, BaseCallBack<OrderScheduleInfo> callBack) {
        // With no progress id, the request holds just the order code, and progressId keeps what a
        // new RequestSchedule holds.
        RequestSchedule schedule=new RequestSchedule();
        schedule.setOrderCode(orderCode);
        setCallBack(callBack);
        this.fetch(schedule,accessToken);
    }
}
