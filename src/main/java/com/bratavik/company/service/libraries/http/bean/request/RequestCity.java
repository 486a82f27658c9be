/*
 * City query body holding province, city and country strings. Each has a setter and no getter, so
 * nothing in this class reads them back, and unset ones stay null.
 */
package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 城市请求：按省、市、区县查询
 */
public class RequestCity extends RequestData {
    private String city;
    private String country;
    private String province;

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
