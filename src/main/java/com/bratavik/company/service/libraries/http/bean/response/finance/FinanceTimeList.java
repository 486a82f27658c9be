/*
 * Carries a list of FinanceTimeInfo entries; the setter stores the caller's list itself, so later
 * changes to that list show through getYms.
 */
package com.bratavik.company.service.libraries.http.bean.response.finance;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

public class FinanceTimeList extends ResponseData {
    private List<FinanceTimeInfo> yms;

    public List<FinanceTimeInfo> getYms() {
        return yms;
    }

    public void setYms(List<FinanceTimeInfo> yms) {
        this.yms = yms;
    }
}
