/*
 * Fetches the progress list of one order as a List of OrderScheduleInfo, without paging.
 * getScheduleList puts only the order code into a new RequestSchedule, sets the callback and calls
 * the two-argument fetch.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.order.RequestSchedule;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderScheduleInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * 获取进度列表
 */

public class ScheduelListModel extends SLBaseModel<RequestSchedule,List<OrderScheduleInfo>> {
    @Override
    public RequestSchedule getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String url) {
        mUrl= HttpUrlConfig.URL_QUERY_SCHEDULE+url;
    }

    public void getScheduleList(String accessToken,String orderCode, BaseCallBack<List<OrderScheduleInfo>> callBack) {
        RequestSchedule request=new RequestSchedule();
        request.setOrderCode(orderCode);
        setCallBack(callBack);
        // No offset or page size is passed, unlike the paged query in OrderQuerySchedule.
        this.fetch(request,accessToken);
    }
}
