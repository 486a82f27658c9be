/*
 * Queries the progress records of one order a page at a time and expects a List of
 * OrderScheduleInfo. querySchedule puts the order code into a new RequestOrderDetail, sets the
 * callback and calls the four-argument fetch with offset and pageSize.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.order.RequestOrderDetail;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderScheduleInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * 查询订单进度列表
 */

public class OrderQuerySchedule extends SLBaseModel<RequestOrderDetail,List<OrderScheduleInfo>> {
    @Override
    public RequestOrderDetail getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String url) {
        mUrl= HttpUrlConfig.URL_QUERY_SCHEDULE+url;
    }

    public void querySchedule(String token, String orderCode, int offset, int pageSize, BaseCallBack<List<OrderScheduleInfo>>callBack){
        // Built with new rather than through getRequestData, which returns null here.
        RequestOrderDetail request=new RequestOrderDetail();
        request.setOrderCode(orderCode);
        setCallBack(callBack);
        // Offset and page size go to fetch next to the body, not inside RequestOrderDetail.
        this.fetch(request,token,offset,pageSize);
    }
}
