/*
 * Collects a shop's base profile for one request. The location comes as text parts plus a latitude
 * and longitude pair, followed by contact details and a logo. It also holds an account and
 * security code, QQ and WeChat open ids, a registration flag and a push registration id. Every
 * field is written through its own setter and the class exposes no getters, so values can be set
 * but not read back through this class.
 */
package com.bratavik.company.service.libraries.http.bean.request.merchant;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

/**
 * 店铺基础信息请求
 */
public class RequestShopBaseInfo extends RequestData {
    private String address;
    private String cityName;
    private String contactPerson;
    private List<String> contactPhone;
    private String contactQQ;
    private String countyName;
    private String houseNumber;
    /**
     * Primitive doubles start at 0.0, so a shop whose coordinates were never set looks the same as
     * one at latitude and longitude 0.0.
     */
    private double lat;
    private double lng;
    private String logoPic;
    private String provinceName;
    private String qqOpenId;
    /**
     * Stays false when setRegster is never called.
     */
    private boolean regster;
    private String securityCode;
    private String shopName;
    private String userAccount;
    private String wxOpenId;
    private String jPushRegistrationId;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so editing that list after this call
     * changes the request too.
     */
    public void setContactPhone(List<String> contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactQQ(String contactQQ) {
        this.contactQQ = contactQQ;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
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

    public void setQqOpenId(String qqOpenId) {
        this.qqOpenId = qqOpenId;
    }

    public void setRegster(boolean regster) {
        this.regster = regster;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public void setjPushRegistrationId(String jPushRegistrationId) {
        this.jPushRegistrationId = jPushRegistrationId;
    }
}
