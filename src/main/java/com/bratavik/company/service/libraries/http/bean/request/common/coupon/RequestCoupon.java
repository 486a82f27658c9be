/*
 * Holds coupon query fields over RequestData: a String source, three nullable Integer filters and
 * two long times, all set and read through plain accessors.
 */
package com.bratavik.company.service.libraries.http.bean.request.common.coupon;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestCoupon extends RequestData {
    private String source;
    /**
     * The three Integer fields stay null until set, which keeps them distinct from an explicit 0.
     */
    private Integer getType;
    private Integer validType;
    private Integer limitType;

    /**开始时间*/
    private long startTime;
    /**结束时间*/
    private long endTime;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Named getGetType because the field itself is called getType.
     */
    public Integer getGetType() {
        return getType;
    }

    public void setGetType(Integer getType) {
        this.getType = getType;
    }

    public Integer getValidType() {
        return validType;
    }

    public void setValidType(Integer validType) {
        this.validType = validType;
    }

    public Integer getLimitType() {
        return limitType;
    }

    public void setLimitType(Integer limitType) {
        this.limitType = limitType;
    }

    /**
     * Returns 0 for an unset time, since long fields cannot be null.
     */
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
