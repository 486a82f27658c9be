/*
 * Filters and sorts a park list by area range, region names, optional coordinates, a sort type and
 * search words.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.product;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 园区列表请求
 */
public class RequestParkList extends RequestData {
    private String areaRange;
    private String city;
    private String country;
    /**
     * Boxed Double rather than double, so lat and lng can stay null when no location is set,
     * instead of reading as 0.0, which is a real point on the map.
     */
    private Double lat;
    private Double lng;
    private String province;
    /**
     * Integer, so an unset sort type is null rather than 0.
     */
    private Integer sortType;
    private String searchWords;

    public void setAreaRange(String areaRange) {
        this.areaRange = areaRange;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    public void setSearchWords(String searchWords) {
        this.searchWords = searchWords;
    }
}
