/*
 * Describes one message by creation time, title, type and an icon string, all read-only to
 * callers.
 */
package com.bratavik.company.service.libraries.http.bean.response.message;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 消息
 */
public class MessageInfo extends ResponseData {
    private long createTime;
    private String messageTitle;
    /**
     * No codes are noted here, unlike MessageCountInfo's messageType, so this class does not
     * guarantee the same values.
     */
    private int messageType;
    private String messageTypeIcon;

    public long getCreateTime() {
        return createTime;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getMessageTypeIcon() {
        return messageTypeIcon;
    }
}
