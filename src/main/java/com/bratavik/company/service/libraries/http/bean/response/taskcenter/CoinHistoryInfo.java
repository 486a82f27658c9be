/*
 * Records one coin entry: its creation time as text, the coin amount and the task name.
 */
package com.bratavik.company.service.libraries.http.bean.response.taskcenter;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 金币记录
 */
public class CoinHistoryInfo extends ResponseData {
    /**
     * Held as a String, so it must be parsed before any date arithmetic.
     */
    private String createDate; // 毫秒时间戳
    private int integral;
    private String taskName;

    public String getCreateDate() {
        return createDate;
    }

    public int getIntegral() {
        return integral;
    }

    public String getTaskName() {
        return taskName;
    }
}
