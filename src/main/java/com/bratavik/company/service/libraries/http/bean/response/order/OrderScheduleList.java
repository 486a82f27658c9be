/*
 * Wraps the progress entries of one order in a single list of OrderScheduleInfo, returned by
 * reference as set, so it is null when none was supplied.
 */
package com.bratavik.company.service.libraries.http.bean.response.order;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

/**
 * 订单各进度描述信息
 */
public class OrderScheduleList extends ResponseData {
    // 订单进度列表
    private List<OrderScheduleInfo> orderProgressList;

    public List<OrderScheduleInfo> getOrderProgressList() {
        return orderProgressList;
    }

    public void setOrderProgressList(List<OrderScheduleInfo> orderProgressList) {
        this.orderProgressList = orderProgressList;
    }
}
