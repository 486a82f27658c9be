/*
 * Carries an edited address: the same fields as RequestAddAddress plus an int addressId naming the
 * address to change. Apart from addressId, every field is a reference type and stays null when
 * unset.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 修改地址请求
 */
public class RequestModeifyAddress extends RequestData {
    private String address;
    /**
     * Primitive int, so an unset id reads 0 rather than null, unlike every other field here.
     */
    private int addressId;
    private String aoiName;
    private String cellphone;
    private String city;
    private String county;
    /**
     * A String flag, not a boolean; this class places no limit on its value.
     */
    private String isDefault;
    /**
     * Boxed Double, so latitude and longitude can be left null instead of defaulting to 0.0.
     */
    private Double latitude;
    private Double longitude;
    private String name;
    private String province;
    private String sex;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setAoiName(String aoiName) {
        this.aoiName = aoiName;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
