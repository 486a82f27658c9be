/*
 * Serializable bill-status query carrying two order code strings, both null until set. Neither
 * setter checks its input, so empty or null codes pass through unchanged.
 */
package com.bratavik.company.service.libraries.http.bean.request.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 查询解锁账单状态
 */
public class RequestAqJdZd extends RequestData {

    private String yuntaiOrderCode;//发起账单号
    private String yuntaiOrderCodeBefore;//ocr识别订单

    public String getYuntaiOrderCode() {
        return yuntaiOrderCode;
    }

    public void setYuntaiOrderCode(String yuntaiOrderCode) {
        this.yuntaiOrderCode = yuntaiOrderCode;
    }

    public String getYuntaiOrderCodeBefore() {
        return yuntaiOrderCodeBefore;
    }

    public void setYuntaiOrderCodeBefore(String yuntaiOrderCodeBefore) {
        this.yuntaiOrderCodeBefore = yuntaiOrderCodeBefore;
    }
}
