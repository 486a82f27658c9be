/*
 * Serializable request body holding a single cityParam text, which stays null until setCityParam
 * is called.
 */
package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 城市联想
 */
public class RequestCityAssociate extends RequestData {
    private String cityParam;

    public String getCityParam() {
        return cityParam;
    }

    public void setCityParam(String cityParam) {
        this.cityParam = cityParam;
    }
}
