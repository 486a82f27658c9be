/*
 * Targets one schedule-progress entry of an order by order code and Integer progress id, with an
 * Integer praise state; the boxed fields stay null until set.
 */
package com.bratavik.company.service.libraries.http.bean.request.order;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 排期进度操作
 */

public class RequestSchedule extends RequestData {
    /**
     * 订单code
     */
    private String orderCode;
    /**
     * 排期进度id
     */
    private Integer progressId;
    /**
     * 点赞状态
     */
    private Integer praiseState;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Integer getProgressId() {
        return progressId;
    }

    public void setProgressId(Integer progressId) {
        this.progressId = progressId;
    }

    public Integer getPraiseState() {
        return praiseState;
    }

    /**
     * No values are checked, so any integer, null included, is kept as given.
     */
    public void setPraiseState(Integer praiseState) {
        this.praiseState = praiseState;
    }
}
