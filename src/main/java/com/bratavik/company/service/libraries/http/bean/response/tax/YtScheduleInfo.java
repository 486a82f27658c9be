/*
 * Holds progress data: three display counts, for bookkeeping, business registration and
 * qualification, and a list of progress detail entries.
 */
package com.bratavik.company.service.libraries.http.bean.response.tax;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

public class YtScheduleInfo extends ResponseData {

    /**
     * 代帐下面的进度显示条数
     */
    private int dzCount;

    /**
     * 工商下面的进度显示条数
     */
    private int gsCount;

    /**
     * 资质下面的进度显示条数
     */
    private int zzCount;

    /**
     * 进度
     */
    private List<YtScheduleDetailInfo> progressList;

    public List<YtScheduleDetailInfo> getProgressList() {
        return progressList;
    }

    public void setProgressList(List<YtScheduleDetailInfo> progressList) {
        this.progressList = progressList;
    }

    /**
     * The three counts are stored independently of progressList; nothing here ties them to the
     * list size or stops a count from exceeding it.
     */
    public int getDzCount() {
        return dzCount;
    }

    public void setDzCount(int dzCount) {
        this.dzCount = dzCount;
    }

    public int getGsCount() {
        return gsCount;
    }

    public void setGsCount(int gsCount) {
        this.gsCount = gsCount;
    }

    public int getZzCount() {
        return zzCount;
    }

    public void setZzCount(int zzCount) {
        this.zzCount = zzCount;
    }
}
