/*
 * Mutable holder of an advertising home view that extends ResponseData: an int state, three
 * BigDecimal amounts, today's exposure and click counts, and a list of AdShopInfo entries. Each
 * getter returns the field its setter last assigned, with no validation or derived values, so
 * fields can be set in any order.
 */
package com.bratavik.company.service.libraries.http.bean.response.advertise;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;
import java.util.List;

/**
 * 广告管理首页
 */
public class AdHomeInfo extends ResponseData {

    /**
     * The int fields start at 0 until set, so a stored 0 cannot be told apart from a value that
     * was never assigned.
     */
    private int state;
    /**
     * The BigDecimal amounts start as null rather than zero, so check for null before calling add
     * or compareTo on them.
     */
    private BigDecimal dayBudgetAmount;
    private BigDecimal popularAmount;
    private BigDecimal consumeAmount;
    private int todayExposure;
    private int todayClick;

    /**
     * The list is kept by reference: the setter stores the caller's list and the getter hands back
     * that same object, so edits on either side show in both.
     */
    private List<AdShopInfo> lunMessageList;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public BigDecimal getDayBudgetAmount() {
        return dayBudgetAmount;
    }

    public void setDayBudgetAmount(BigDecimal dayBudgetAmount) {
        this.dayBudgetAmount = dayBudgetAmount;
    }

    public BigDecimal getPopularAmount() {
        return popularAmount;
    }

    public void setPopularAmount(BigDecimal popularAmount) {
        this.popularAmount = popularAmount;
    }

    public BigDecimal getConsumeAmount() {
        return consumeAmount;
    }

    public void setConsumeAmount(BigDecimal consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public int getTodayExposure() {
        return todayExposure;
    }

    public void setTodayExposure(int todayExposure) {
        this.todayExposure = todayExposure;
    }

    public int getTodayClick() {
        return todayClick;
    }

    public void setTodayClick(int todayClick) {
        this.todayClick = todayClick;
    }

    public List<AdShopInfo> getLunMessageList() {
        return lunMessageList;
    }

    public void setLunMessageList(List<AdShopInfo> lunMessageList) {
        this.lunMessageList = lunMessageList;
    }
}
