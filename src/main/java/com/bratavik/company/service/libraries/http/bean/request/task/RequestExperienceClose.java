/*
 * Reports a closed experience popup, giving the remindType int and a source string; remindType
 * stays 0 if not set.
 */
package com.bratavik.company.service.libraries.http.bean.request.task;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 关闭体验弹窗请求
 */
public class RequestExperienceClose extends RequestData {
    private int remindType;
    private String source;

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
