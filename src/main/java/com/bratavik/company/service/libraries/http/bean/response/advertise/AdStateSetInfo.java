/*
 * Mutable holder that extends ResponseData with an int open state, 0 until set, and an open
 * message string, null until set.
 */
package com.bratavik.company.service.libraries.http.bean.response.advertise;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 广告状态设置
 */
public class AdStateSetInfo extends ResponseData {

    private int openState;
    private String openMsg;

    public String getOpenMsg() {
        return openMsg;
    }

    public void setOpenMsg(String openMsg) {
        this.openMsg = openMsg;
    }

    public int getOpenState() {
        return openState;
    }

    public void setOpenState(int openState) {
        this.openState = openState;
    }
}
