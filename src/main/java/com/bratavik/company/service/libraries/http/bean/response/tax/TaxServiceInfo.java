/*
 * Describes one tax service item as a name, an on/off state and a prompt text, each stored and
 * returned unchanged.
 */
package com.bratavik.company.service.libraries.http.bean.response.tax;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * [ 获取财税服务内容 ]
 */
public class TaxServiceInfo extends ResponseData {

    /**
     * 财税服务项目
     */
    private String tipName;

    /**
     * 状态 0-关闭 1-开启
     */
    private int tipState;

    /**
     * 提示语
     */
    private String tipValue;

    public String getTipName() {
        return tipName;
    }

    public void setTipName(String tipName) {
        this.tipName = tipName;
    }

    /**
     * 0 means off and 1 means on; because an int field defaults to 0, an item whose state was
     * never set reads as off.
     */
    public int getTipState() {
        return tipState;
    }

    public void setTipState(int tipState) {
        this.tipState = tipState;
    }

    public String getTipValue() {
        return tipValue;
    }

    public void setTipValue(String tipValue) {
        this.tipValue = tipValue;
    }
}
