/*
 * Holds three strings for a city entry, the city, a cityHtml form and the province, each read and
 * written directly with no checks.
 */
package com.bratavik.company.service.libraries.http.bean.response.customer;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

public class CityAssociateInfo extends ResponseData {
    private String city;
    /**
     * cityHtml is only stored here; this class neither builds nor escapes any markup it carries.
     */
    private String cityHtml;
    private String province;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityHtml() {
        return cityHtml;
    }

    public void setCityHtml(String cityHtml) {
        this.cityHtml = cityHtml;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
