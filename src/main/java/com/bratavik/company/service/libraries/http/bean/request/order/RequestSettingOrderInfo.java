/*
 * Holds an order code with a scheduled delivery time and content, the same three values
 * RequestOrderHandle carries without its boolean flag.
 */
package com.bratavik.company.service.libraries.http.bean.request.order;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestSettingOrderInfo extends RequestData {
    private String orderCode;//  订单code
    private long scheduledDeliverTime; // 排期交货时间
    private String scheduledDeliverContent; //安排设计内容

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public long getScheduledDeliverTime() {
        return scheduledDeliverTime;
    }

    /**
     * Takes a primitive long, so an unset time reads 0; no unit or range is checked here.
     */
    public void setScheduledDeliverTime(long scheduledDeliverTime) {
        this.scheduledDeliverTime = scheduledDeliverTime;
    }

    public String getScheduledDeliverContent() {
        return scheduledDeliverContent;
    }

    /**
     * Null or empty content is stored as given.
     */
    public void setScheduledDeliverContent(String scheduledDeliverContent) {
        this.scheduledDeliverContent = scheduledDeliverContent;
    }
}
