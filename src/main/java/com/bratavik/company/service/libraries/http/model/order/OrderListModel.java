/*
 * Fetches one page of orders as a List of OrderInfo. getOrderList and getOrderListShop build the
 * same RequestOrderList with the group type and differ only in the orderChannel value, 1 or 2.
 * Both pass offset and pageSize to the four-argument fetch, outside the request body.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.order.RequestOrderList;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * 订单列表
 */

public class OrderListModel extends SLBaseModel<RequestOrderList,List<OrderInfo>> {
    @Override
    public RequestOrderList getRequestData() {
        return new RequestOrderList();
    }

    @Override
    public void setUrl(String url) {
        mUrl = HttpUrlConfig.URL_ORDER_LIST+url;
    }
    // 订单渠道 1
    public void getOrderList(String token, int orderGroupType, int offset, int pageSize, BaseCallBack<List<OrderInfo>> callBack) {
        RequestOrderList orderList=getRequestData();
        orderList.setOrderGroupType(orderGroupType);
        // The channel is fixed at 1 in this variant, and callers cannot choose it.
        orderList.setOrderChannel(1);
        setCallBack(callBack);
        this.fetch(orderList,token,offset,pageSize);
    }
    // 订单渠道 2
    public void getOrderListShop(String accessToken, int orderGroupType, int offset, int pageSize, BaseCallBack<List<OrderInfo>> callBack) {
        RequestOrderList orderList=getRequestData();
        orderList.setOrderGroupType(orderGroupType);
        // Channel 2 is the only difference: group type 3, offset 0 and page size 20 give the same
        // call as getOrderList except that orderChannel is 2.
        orderList.setOrderChannel(2);
        setCallBack(callBack);
        this.fetch(orderList,accessToken,offset,pageSize);
    }
}
