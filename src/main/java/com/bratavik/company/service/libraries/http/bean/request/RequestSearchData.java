/*
 * Search body for products and shops: searchWords with orderType and mindId, a place given by
 * province, city and county, areaRange, and a position in lat and lng. Every value is write-only
 * in this class.
 */
package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 搜索商品、店铺请求
 */
public class RequestSearchData extends RequestData {
    private String areaRange;
    private String city;
    private String county;
    /**
     * These are primitive doubles, so an unset position reads 0.0, 0.0 and can't be told from a
     * real point there; RequestParkDetail's Doubles, by contrast, can be null.
     */
    private double lat;
    private double lng;
    private int mindId;
    private int orderType;
    private String province;
    private String searchWords;

    public void setAreaRange(String areaRange) {
        this.areaRange = areaRange;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setMindId(int mindId) {
        this.mindId = mindId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSearchWords(String searchWords) {
        this.searchWords = searchWords;
    }
}
