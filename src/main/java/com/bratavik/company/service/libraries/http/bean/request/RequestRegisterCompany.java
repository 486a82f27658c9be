/*
 * Company registration body holding the city and cName strings, written only through setters and
 * null when not set.
 */
package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 注册公司请求
 */
public class RequestRegisterCompany extends RequestData {
    private String city;
    private String cName;

    public void setCity(String city) {
        this.city = city;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }
}
