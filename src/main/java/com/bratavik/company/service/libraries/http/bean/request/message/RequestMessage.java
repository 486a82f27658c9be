/*
 * Holds one Integer message-type code beyond RequestData; being boxed, it stays null rather than 0
 * until set, and the setter accepts null.
 */
package com.bratavik.company.service.libraries.http.bean.request.message;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestMessage extends RequestData {
    /**
     * 消息类型 1.平台公告，2.公告，3.物流通知，4.订单通知，5.谈单消息，6.点评消息，7.动态消息
     */
    private Integer messageType;

    public Integer getMessageType() {
        return messageType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }
}
