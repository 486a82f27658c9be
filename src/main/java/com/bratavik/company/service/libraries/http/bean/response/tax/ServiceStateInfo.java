/*
 * Describes one operation step during an order as a title, an operation time, a progress ID and a
 * progress state, each stored and returned unchanged by its getter/setter pair.
 */
package com.bratavik.company.service.libraries.http.bean.response.tax;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * [ 订单期间操作 ]
 */
public class ServiceStateInfo extends ResponseData {

    /**
     * 操作流程详情标题
     */
    private String description;

    /**
     * 操作时间
     */
    private long progressDate;
    /**
     * 进度ID
     */
    private Number progressId;
    /**
     * 进度 0-进度已完成，未开始 1-进度中
     */
    private int progressState;

    /**
     * progressId is typed as Number, so it may hold any Number subclass or null; callers that need
     * a primitive must pick a conversion such as longValue().
     */
    public Number getProgressId() {
        return progressId;
    }

    public void setProgressId(Number progressId) {
        this.progressId = progressId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getProgressDate() {
        return progressDate;
    }

    public void setProgressDate(long progressDate) {
        this.progressDate = progressDate;
    }

    /**
     * Per the field comment, 0 covers both finished and not-yet-started steps and 1 means in
     * progress; the setter stores any int unchecked.
     */
    public int getProgressState() {
        return progressState;
    }

    public void setProgressState(int progressState) {
        this.progressState = progressState;
    }
}
