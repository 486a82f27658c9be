/*
 * Asks for a city list scoped by province and city names, both Strings that stay null when unset.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 城市列表请求
 */
public class RequestCityList extends RequestData {
    private String city;
    private String province;

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
