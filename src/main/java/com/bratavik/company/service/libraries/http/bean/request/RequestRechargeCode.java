/*
 * Serializable request body holding a serial string and an int destination code. payDestination
 * reads 0 when never set, while serial stays null.
 */
package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 获取充值卡支付状态
 */
public class RequestRechargeCode extends RequestData {
    private String serial;
    private int payDestination;

    public int getPayDestination() {
        return payDestination;
    }

    public void setPayDestination(int payDestination) {
        this.payDestination = payDestination;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }
}
