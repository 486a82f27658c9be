/*
 * Holds one tracking step as a description and a time string; unlike most beans here it has
 * setters, so callers can build or change steps.
 */
package com.bratavik.company.service.libraries.http.bean.response.order;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 物流轨迹
 */
public class ExpressPathInfo extends ResponseData {
    // 轨迹描述
    private String context;
    // 轨迹时间
    private String time;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    /**
     * The time is kept as text and is never parsed by this class.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
