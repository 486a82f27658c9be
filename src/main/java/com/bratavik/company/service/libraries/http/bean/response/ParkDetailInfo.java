/*
 * Holds the full detail of one park as a ResponseData bean: text fields, two picture lists of
 * Strings, a TagInfo tag list, a list of ParkOnlineInfo entries, a collected flag and a policy
 * String. Unlike ParkInfo, it holds parkId as a String rather than an int, so callers moving ids
 * between the two must convert them. Every accessor reads or writes a field directly, and the list
 * getters hand back the stored reference rather than a copy.
 */
package com.bratavik.company.service.libraries.http.bean.response;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

/**
 * 园区详情
 */
public class ParkDetailInfo extends ResponseData {
    private String parkId;//  园区id
    private String parkLogo;//  园区LOGO
    /**
     * Stored as given, so null, an empty list and a filled list all pass through unchanged.
     */
    private List<String> parkMainPicList;//  园区主图
    private String parkName;//  园区名称
    private String parkDescription;// 园区描述
    private String country;//  国家地区
    private String parkAddress;//  园区地址
    /**
     * An int rather than a boolean. It reads 0 until set, and any integer is accepted.
     */
    private int parkHasReg;//  园区注册后可选择
    private String parkIntroduction;//  园区介绍
    private List<String> parkViewDiagramList;//  园区实景图
    /**
     * This and bratavikOnline are separate Strings, and neither is derived from parkOnlineInfos.
     */
    private String systemOnline;//  系统服务
    private String bratavikOnline;//  平台服务
    private List<TagInfo> parkTipList;//  园区标签数组
    /**
     * Returned by reference and null until set. No ordering or deduplication is applied.
     */
    private List<ParkOnlineInfo> parkOnlineInfos;
    /**
     * The accessors are isCollect() and setCollect(), so under JavaBeans naming the property is
     * collect rather than isCollect. The value reads false until set.
     */
    private boolean isCollect;// 是否被收藏
    private String parkPolicy;

    public String getParkId() {
        return parkId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public String getParkLogo() {
        return parkLogo;
    }

    public void setParkLogo(String parkLogo) {
        this.parkLogo = parkLogo;
    }

    public List<String> getParkMainPicList() {
        return parkMainPicList;
    }

    public void setParkMainPicList(List<String> parkMainPicList) {
        this.parkMainPicList = parkMainPicList;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getParkDescription() {
        return parkDescription;
    }

    public void setParkDescription(String parkDescription) {
        this.parkDescription = parkDescription;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getParkAddress() {
        return parkAddress;
    }

    public void setParkAddress(String parkAddress) {
        this.parkAddress = parkAddress;
    }

    public int getParkHasReg() {
        return parkHasReg;
    }

    public void setParkHasReg(int parkHasReg) {
        this.parkHasReg = parkHasReg;
    }

    public String getParkIntroduction() {
        return parkIntroduction;
    }

    public void setParkIntroduction(String parkIntroduction) {
        this.parkIntroduction = parkIntroduction;
    }

    public List<String> getParkViewDiagramList() {
        return parkViewDiagramList;
    }

    public void setParkViewDiagramList(List<String> parkViewDiagramList) {
        this.parkViewDiagramList = parkViewDiagramList;
    }

    public String getSystemOnline() {
        return systemOnline;
    }

    public void setSystemOnline(String systemOnline) {
        this.systemOnline = systemOnline;
    }

    public String getBratavikOnline() {
        return bratavikOnline;
    }

    public void setBratavikOnline(String bratavikOnline) {
        this.bratavikOnline = bratavikOnline;
    }

    public List<TagInfo> getParkTipList() {
        return parkTipList;
    }

    public void setParkTipList(List<TagInfo> parkTipList) {
        this.parkTipList = parkTipList;
    }

    public List<ParkOnlineInfo> getParkOnlineInfos() {
        return parkOnlineInfos;
    }

    public void setParkOnlineInfos(List<ParkOnlineInfo> parkOnlineInfos) {
        this.parkOnlineInfos = parkOnlineInfos;
    }

    public String getParkPolicy() {
        return parkPolicy;
    }

    public void setParkPolicy(String parkPolicy) {
        this.parkPolicy = parkPolicy;
    }

    public boolean isCollect() {
        return isCollect;
    }

    /**
     * No this prefix is needed because the parameter name collect differs from the field name.
     */
    public void setCollect(boolean collect) {
        isCollect = collect;
    }
}
