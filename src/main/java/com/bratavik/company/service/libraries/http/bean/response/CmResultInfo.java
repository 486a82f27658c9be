/*
 * Holds a name query result: a String hm, a pass-rate String and a list of HmResultInfo items.
 * Each value is stored and returned as given.
 */
package com.bratavik.company.service.libraries.http.bean.response;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

/**
 * 查名结果
 */
public class CmResultInfo extends ResponseData {
    private String hm;
    private String passRates;// 通过率
    /**
     * The getter returns the same list reference the setter received, so changes made through
     * either reference are shared. It is null until set.
     */
    private List<HmResultInfo> queryList;

    public String getPassRates() {
        return passRates;
    }

    public void setPassRates(String passRates) {
        this.passRates = passRates;
    }

    public String getHm() {
        return hm;
    }

    public void setHm(String hm) {
        this.hm = hm;
    }

    public List<HmResultInfo> getQueryList() {
        return queryList;
    }

    public void setQueryList(List<HmResultInfo> queryList) {
        this.queryList = queryList;
    }
}
