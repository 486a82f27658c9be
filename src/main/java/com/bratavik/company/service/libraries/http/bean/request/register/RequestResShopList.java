/*
 * Asks for a company's shops near a position given as latitude and longitude; both are primitive
 * doubles, so skipping a setter leaves 0.0.
 */
package com.bratavik.company.service.libraries.http.bean.request.register;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 获取门店数据请求
 */
public class RequestResShopList extends RequestData {
    private String companyCode;
    private double lat;
    private double lng;

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
