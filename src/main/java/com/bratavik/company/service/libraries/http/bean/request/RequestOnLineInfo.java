/*
 * Online customer service body. clickType and type are ints, so left unset they hold 0 rather than
 * null, while onlineCode and source stay null until they are set.
 */
package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 在线客服请求
 */
public class RequestOnLineInfo extends RequestData {
    private int clickType;
    private String onlineCode;
    private String source;
    private int type;

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public void setOnlineCode(String onlineCode) {
        this.onlineCode = onlineCode;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setType(int type) {
        this.type = type;
    }
}
