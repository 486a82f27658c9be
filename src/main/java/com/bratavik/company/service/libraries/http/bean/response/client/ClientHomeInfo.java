/*
 * Collects seven Integer counts, a list of ClientTagInfo entries, a list of ClientActionInfo
 * records and two strings, source and platformId, into one object, exposed through plain getters
 * and setters with no derived values or checks. Nothing here ties the counts to each other or to
 * the list sizes. For example, todayNumber may exceed weekNumber, and dys may hold any number of
 * entries whatever the counts say.
 */
package com.bratavik.company.service.libraries.http.bean.response.client;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

public class ClientHomeInfo extends ResponseData {
    /**
     * The counts are boxed Integer, so an unset count is null, not 0. Unboxing one, as in int n =
     * getTodayNumber(), throws NullPointerException while it is still null.
     */
    private Integer todayNumber;
    private Integer weekNumber;
    private Integer monthNumber;
    private Integer latentCustomer;
    private Integer intentionCustomer;
    private Integer newCustomer;
    private Integer oldCustomer;
    private List<ClientTagInfo> tipsNum;
    /**
     * Holds ClientActionInfo records, the same type that ClientListInfo keeps in customerInfos.
     */
    private List<ClientActionInfo> dys;
    private String source;
    private String platformId;


    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public Integer getTodayNumber() {
        return todayNumber;
    }

    public void setTodayNumber(Integer todayNumber) {
        this.todayNumber = todayNumber;
    }

    public Integer getWeekNumber() {
        return weekNumber;
    }

    public void setWeekNumber(Integer weekNumber) {
        this.weekNumber = weekNumber;
    }

    public Integer getMonthNumber() {
        return monthNumber;
    }

    public void setMonthNumber(Integer monthNumber) {
        this.monthNumber = monthNumber;
    }

    public Integer getLatentCustomer() {
        return latentCustomer;
    }

    public void setLatentCustomer(Integer latentCustomer) {
        this.latentCustomer = latentCustomer;
    }

    public Integer getIntentionCustomer() {
        return intentionCustomer;
    }

    public void setIntentionCustomer(Integer intentionCustomer) {
        this.intentionCustomer = intentionCustomer;
    }

    public Integer getNewCustomer() {
        return newCustomer;
    }

    public void setNewCustomer(Integer newCustomer) {
        this.newCustomer = newCustomer;
    }

    public Integer getOldCustomer() {
        return oldCustomer;
    }

    public void setOldCustomer(Integer oldCustomer) {
        this.oldCustomer = oldCustomer;
    }

    public List<ClientTagInfo> getTipsNum() {
        return tipsNum;
    }

    public void setTipsNum(List<ClientTagInfo> tipsNum) {
        this.tipsNum = tipsNum;
    }

    public List<ClientActionInfo> getDys() {
        return dys;
    }

    public void setDys(List<ClientActionInfo> dys) {
        this.dys = dys;
    }
}
