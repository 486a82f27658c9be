/*
 * Collects a shop's opening details: address, region names, contact person, phones, contactQQ,
 * coordinates, login source, logo, shop name, source and user account. Because every setter only
 * assigns, one instance can be filled across several steps, and values from earlier steps stay
 * until a later setter overwrites them. Reference fields left unset stay null.
 */
package com.bratavik.company.service.libraries.http.bean.request.earlybird;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

/**
 * 早鸟店铺信息：开店各步骤逐步填写后提交
 */
public class EarlyBirdShopInfo extends RequestData {
    private String address;
    private String cityName;
    private String contactPerson;
    /**
     * A list, so several contact phones can be held; kept by reference and null until set.
     */
    private List<String> contactPhone;
    private String contactQQ;
    private String countyName;
    /**
     * Primitive doubles, so an unset location reads 0.0 rather than null.
     */
    private double lat;
    private double lng;
    private String loginSource;
    private String logoPic;
    private String provinceName;
    private String shopName;
    private String source;
    private String userAccount;

    public void setAddress(String address) {
        this.address = address;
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

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

    public void setLogoPic(String logoPic) {
        this.logoPic = logoPic;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
