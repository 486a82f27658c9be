/*
 * Holds one month's tax record: the month paid and the tax due, both kept as Strings with no
 * parsing.
 */
package com.bratavik.company.service.libraries.http.bean.response.tax;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * [ 月报数据 ]
 */
public class YtMonthTaxInfo extends ResponseData {

    /**
     * 已缴费月
     */
    private String month;

    /**
     * 应缴费税
     */
    private String yingjiaoshui;

    /**
     * The tax due is a String, so any arithmetic requires the caller to parse it first.
     */
    public String getYingjiaoshui() {
        return yingjiaoshui;
    }

    public void setYingjiaoshui(String yingjiaoshui) {
        this.yingjiaoshui = yingjiaoshui;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
