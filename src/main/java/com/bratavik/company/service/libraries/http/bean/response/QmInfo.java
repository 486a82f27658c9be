/*
 * Holds five Strings (city, qm, passRate, trade and nature), each stored and returned unchanged
 * and null until set.
 */
package com.bratavik.company.service.libraries.http.bean.response;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 起名信息
 */
public class QmInfo extends ResponseData {
    private String city;
    private String qm;
    /**
     * Kept as a String rather than a number, so no parsing or range check happens here.
     * CmResultInfo keeps its own rate, passRates, the same way.
     */
    private String passRate;
    private String trade;
    private String nature;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getQm() {
        return qm;
    }

    public void setQm(String qm) {
        this.qm = qm;
    }

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }
}
