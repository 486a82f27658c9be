/*
 * Publish state body holding one int, state, which is 0 when setState is never called.
 */
package com.bratavik.company.service.libraries.http.bean.request.advertise;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 设置推广计划发布状态请求
 */
public class RequestAdState extends RequestData {
    private int state;

    public void setState(int state) {
        this.state = state;
    }
}
