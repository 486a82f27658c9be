/*
 * Holds a shorter park record than ParkDetailInfo. It adds distanceDescription and parkVisit and
 * keeps parkId as an int. Each accessor reads or writes one field directly, with no conversion.
 */
package com.bratavik.company.service.libraries.http.bean.response;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

/**
 * 园区信息
 */
public class ParkInfo extends ResponseData {
    /**
     * An int here but a String in ParkDetailInfo. It reads 0 when unset, so 0 cannot be told apart
     * from a missing id.
     */
    private int parkId;// 园区id
    private String parkLogo;// 园区logo地址
    private String parkName;// 园区名字
    /**
     * The distance is held as ready text. No numeric distance is stored or computed here.
     */
    private String distanceDescription;//  距离描述
    private String parkDescription;// 园区详细描述
    /**
     * An int count, so it cannot hold values above Integer.MAX_VALUE (2147483647). It reads 0
     * until set.
     */
    private int parkVisit;// 园区浏览量
    private String country;// 国家地区
    /**
     * Returned by reference and null until set.
     */
    private List<TagInfo> parkTipList;// 园区标签

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public String getParkLogo() {
        return parkLogo;
    }

    public void setParkLogo(String parkLogo) {
        this.parkLogo = parkLogo;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getDistanceDescription() {
        return distanceDescription;
    }

    public void setDistanceDescription(String distanceDescription) {
        this.distanceDescription = distanceDescription;
    }

    public String getParkDescription() {
        return parkDescription;
    }

    public void setParkDescription(String parkDescription) {
        this.parkDescription = parkDescription;
    }

    public int getParkVisit() {
        return parkVisit;
    }

    public void setParkVisit(int parkVisit) {
        this.parkVisit = parkVisit;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public List<TagInfo> getParkTipList() {
        return parkTipList;
    }

    public void setParkTipList(List<TagInfo> parkTipList) {
        this.parkTipList = parkTipList;
    }
}
