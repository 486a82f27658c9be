/*
 * Mutable holder that extends ResponseData with an int page state, a message string and a
 * BigDecimal of remaining points, each returned exactly as its setter stored it.
 */
package com.bratavik.company.service.libraries.http.bean.response.advertise;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

/**
 * 余额查询
 */
public class BalanceStateInfo extends ResponseData {

    private int pageState;
    private String msg;
    /**
     * A BigDecimal that stays null until set, so callers must check for null before comparing or
     * adding.
     */
    private BigDecimal remanentPoints;

    public int getPageState() {
        return pageState;
    }

    public void setPageState(int pageState) {
        this.pageState = pageState;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public BigDecimal getRemanentPoints() {
        return remanentPoints;
    }

    public void setRemanentPoints(BigDecimal remanentPoints) {
        this.remanentPoints = remanentPoints;
    }
}
