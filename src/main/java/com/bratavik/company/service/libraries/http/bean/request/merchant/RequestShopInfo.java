/*
 * Gathers the full editable shop record: the same address, contact and coordinate fields as
 * RequestShopBaseInfo. It adds business start and end times, a description, a renovationHtml
 * string, a sale type, a source, a state and a viewDiagram list. It holds values only: each field
 * has a setter and none has a getter.
 */
package com.bratavik.company.service.libraries.http.bean.request.merchant;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

/**
 * 店铺信息请求
 */
public class RequestShopInfo extends RequestData {
    private String address;
    /**
     * Business times are kept as plain strings; no format is checked or parsed here.
     */
    private String bussinessEndTime;
    private String bussinessStartTime;
    private String cityName;
    private String contactPerson;
    private List<String> contactPhone;
    private String contactQQ;
    private String countyName;
    private String description;
    private String houseNumber;
    /**
     * Unset coordinates stay 0.0, which cannot be told apart from a real position at 0.0.
     */
    private double lat;
    private double lng;
    private String logoPic;
    private String provinceName;
    private String renovationHtml;
    /**
     * saleType and state are primitive ints, so an unset one reads as 0 rather than absent.
     */
    private int saleType;
    private String shopName;
    private String source;
    private int state;
    /**
     * setViewDiagram and setContactPhone store the caller's list reference, not a copy.
     */
    private List<String> viewDiagram;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBussinessEndTime(String bussinessEndTime) {
        this.bussinessEndTime = bussinessEndTime;
    }

    public void setBussinessStartTime(String bussinessStartTime) {
        this.bussinessStartTime = bussinessStartTime;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setContactPhone(List<String> contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactQQ(String contactQQ) {
        this.contactQQ = contactQQ;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLogoPic(String logoPic) {
        this.logoPic = logoPic;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setRenovationHtml(String renovationHtml) {
        this.renovationHtml = renovationHtml;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setViewDiagram(List<String> viewDiagram) {
        this.viewDiagram = viewDiagram;
    }
}
