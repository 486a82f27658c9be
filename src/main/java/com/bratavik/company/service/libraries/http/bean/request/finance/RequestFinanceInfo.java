/*
 * Asks for finance data for one period, with year and month held as Strings rather than numbers,
 * so their format is up to the caller.
 */
package com.bratavik.company.service.libraries.http.bean.request.finance;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 财务信息请求
 */
public class RequestFinanceInfo extends RequestData {
    private String month;
    private String year;

    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
