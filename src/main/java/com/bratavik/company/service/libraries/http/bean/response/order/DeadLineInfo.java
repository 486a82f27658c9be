/*
 * Holds an order countdown as a numeric time plus two text forms, a description and a deadline
 * string, and is embedded in OrderDetailInfo.
 */
package com.bratavik.company.service.libraries.http.bean.response.order;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 订单倒计时
 */
public class DeadLineInfo extends ResponseData {
    // 订单倒计时时间
    private Long deadLineTime;
    // 倒计时描述
    private String deadLineDesc;
    // 截止时间
    private String deadLineTimeStr;

    /**
     * The time is a boxed Long, so unlike the primitive times in OrderInfo it can be null when
     * absent, and unboxing it into a long would then throw a NullPointerException.
     */
    public Long getDeadLineTime() {
        return deadLineTime;
    }

    public void setDeadLineTime(Long deadLineTime) {
        this.deadLineTime = deadLineTime;
    }

    public String getDeadLineDesc() {
        return deadLineDesc;
    }

    public void setDeadLineDesc(String deadLineDesc) {
        this.deadLineDesc = deadLineDesc;
    }

    public String getDeadLineTimeStr() {
        return deadLineTimeStr;
    }

    public void setDeadLineTimeStr(String deadLineTimeStr) {
        this.deadLineTimeStr = deadLineTimeStr;
    }
}
