/*
 * Asks for a company's tax figures for a given year and month. Both are strings, so the caller
 * decides on forms such as "03" versus "3". type is an int that defaults to 0.
 */
package com.bratavik.company.service.libraries.http.bean.request.tax;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 营投公司税务信息请求
 */
public class RequestYtCompanyTax extends RequestData {
    private String companyId;
    private String month;
    private int type;
    private String year;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
