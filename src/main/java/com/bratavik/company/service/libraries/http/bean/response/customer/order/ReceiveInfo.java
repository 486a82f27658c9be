/*
 * Holds a delivery recipient's address parts, phone number and name as strings exposed through
 * getters alone, so instances are read-only to callers.
 */
package com.bratavik.company.service.libraries.http.bean.response.customer.order;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 收货信息
 */
public class ReceiveInfo extends ResponseData {
    /**
     * Each of these six fields stays null when never assigned, so callers that join province,
     * city, county and address into one line need a null check for every part.
     */
    private String address;
    private String city;
    private String county;
    private String mobile;
    private String province;
    private String receiverName;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getReceiverName() {
        return receiverName;
    }
}
