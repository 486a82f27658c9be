/*
 * Area list query body holding the province and city strings, with setters only, so any field left
 * unset stays null.
 */
package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 区域列表请求：按省、市查询下属区县
 */
public class RequestAreaList extends RequestData {
    private String city;
    private String province;

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
