/*
 * Summarizes one message category: number of messages, title, type and a creation time.
 */
package com.bratavik.company.service.libraries.http.bean.response.message;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 消息分类统计
 */
public class MessageCountInfo extends ResponseData {
    private long createDate;
    private int messageNumber;
    private String messageTitle;
    /**
     * Reads 0 when unset, which is outside the three types listed in the note.
     */
    private int messageType; // 1 系统 2 服务 3 优惠

    public long getCreateDate() {
        return createDate;
    }

    public int getMessageNumber() {
        return messageNumber;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public int getMessageType() {
        return messageType;
    }
}
