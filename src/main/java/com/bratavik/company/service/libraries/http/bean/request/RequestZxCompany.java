/*
 * Credit query body naming the company by cName, a string set only through its setter.
 */
package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 企业征信请求
 */
public class RequestZxCompany extends RequestData {
    private String cName;

    public void setcName(String cName) {
        this.cName = cName;
    }
}
