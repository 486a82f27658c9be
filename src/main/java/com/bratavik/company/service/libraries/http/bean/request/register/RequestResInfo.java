/*
 * Identifies a registered company by its company code for a request on that company's details;
 * setter only.
 */
package com.bratavik.company.service.libraries.http.bean.request.register;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 注册公司各项信息查询请求
 */
public class RequestResInfo extends RequestData {
    private String companyCode;

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }
}
