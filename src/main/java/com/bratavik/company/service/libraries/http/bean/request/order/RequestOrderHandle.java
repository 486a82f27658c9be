/*
 * Holds the values for an order status change: the order code, one boolean flag, and a scheduled
 * time with a note.
 */
package com.bratavik.company.service.libraries.http.bean.request.order;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 修改订单状态
 */

public class RequestOrderHandle extends RequestData {

    private String orderCode;
    /*拒绝接单 或者 预约设计回显标识*/
    private boolean receiverOrder;
    /*预约设计时间*/
    private long scheduledDeliverTime;
    /*预约设计备注*/
    private String scheduledDeliverContent;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * Returns false until the setter runs, since a primitive boolean has no unset state apart from
     * false.
     */
    public boolean isReceiverOrder() {
        return receiverOrder;
    }

    public void setReceiverOrder(boolean receiverOrder) {
        this.receiverOrder = receiverOrder;
    }

    /**
     * Stored as a long with no unit set here; it reads 0 until set, so 0 cannot be told apart from
     * never set.
     */
    public long getScheduledDeliverTime() {
        return scheduledDeliverTime;
    }

    public void setScheduledDeliverTime(long scheduledDeliverTime) {
        this.scheduledDeliverTime = scheduledDeliverTime;
    }

    public String getScheduledDeliverContent() {
        return scheduledDeliverContent;
    }

    public void setScheduledDeliverContent(String scheduledDeliverContent) {
        this.scheduledDeliverContent = scheduledDeliverContent;
    }
}
