/*
 * Carries one progressCode string naming the schedule record to delete; it is null until set and
 * is not checked.
 */
package com.bratavik.company.service.libraries.http.bean.request.order;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 删除排期记录
 */

public class ReuqestDeleteSchedule  extends RequestData{

    private String progressCode;

    public String getProgressCode() {
        return progressCode;
    }

    public void setProgressCode(String progressCode) {
        this.progressCode = progressCode;
    }
}
