/*
 * Asks for browse history of an int browse type, with a location given as two primitive doubles.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 浏览记录请求
 */
public class RequestBrowseHistory extends RequestData {
    private int browseType;
    /**
     * Unset coordinates read 0.0, not null, since these are primitives.
     */
    private double latitude;
    private double longitude;

    public void setBrowseType(int browseType) {
        this.browseType = browseType;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
