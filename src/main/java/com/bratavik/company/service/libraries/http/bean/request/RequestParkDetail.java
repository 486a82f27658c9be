/*
 * Park detail body: parkId is a plain int, while lat and lng are boxed Doubles, so a caller with
 * no location can leave them null instead of 0.0.
 */
package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 园区详情请求
 */
public class RequestParkDetail extends RequestData {
    private Double lat;
    private Double lng;
    private int parkId;

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }
}
