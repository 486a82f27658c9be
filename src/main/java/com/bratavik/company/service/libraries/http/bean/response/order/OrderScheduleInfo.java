/*
 * Records one progress entry of an order: when and where a work log was uploaded, its text, a
 * progress code and mark, the clerk's name and phone, a praise state and a numeric id.
 * OrderScheduleList holds these in a list.
 */
package com.bratavik.company.service.libraries.http.bean.response.order;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 订单进度信息
 */
public class OrderScheduleInfo extends ResponseData {
    // 上传工作日志时间
    private long uploadDate;
    // 上传工作日志内容
    private String uploadContent;
    // 进度编码
    private String progressCode;
    // 上传工作日志地址
    private String uploadAddress;
    // 上传地址经度
    private Double addressLon;
    // 上传地址纬度
    private Double addressLat;
    // 店员姓名
    private String clerkUserName;
    // 店员电话
    private String clerkUserPhone;
    // 订单进度说明
    private String progressMark;
    // 评价状态
    private int praiseState;
    // 进度ID
    private int progressId;

    /**
     * Upload time is a primitive long, so an entry with no time reads as 0.
     */
    public long getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(long uploadDate) {
        this.uploadDate = uploadDate;
    }

    public String getUploadContent() {
        return uploadContent;
    }

    public void setUploadContent(String uploadContent) {
        this.uploadContent = uploadContent;
    }

    /**
     * The progress code is a string while progressId is an int; they are separate fields and
     * neither is derived from the other.
     */
    public String getProgressCode() {
        return progressCode;
    }

    public void setProgressCode(String progressCode) {
        this.progressCode = progressCode;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public void setUploadAddress(String uploadAddress) {
        this.uploadAddress = uploadAddress;
    }

    /**
     * Longitude and latitude are boxed Doubles, so both are null when no location came with the
     * entry, and unboxing them without a check throws a NullPointerException.
     */
    public Double getAddressLon() {
        return addressLon;
    }

    public void setAddressLon(Double addressLon) {
        this.addressLon = addressLon;
    }

    public Double getAddressLat() {
        return addressLat;
    }

    public void setAddressLat(Double addressLat) {
        this.addressLat = addressLat;
    }

    public String getClerkUserName() {
        return clerkUserName;
    }

    public void setClerkUserName(String clerkUserName) {
        this.clerkUserName = clerkUserName;
    }

    public String getClerkUserPhone() {
        return clerkUserPhone;
    }

    public void setClerkUserPhone(String clerkUserPhone) {
        this.clerkUserPhone = clerkUserPhone;
    }

    public String getProgressMark() {
        return progressMark;
    }

    public void setProgressMark(String progressMark) {
        this.progressMark = progressMark;
    }

    /**
     * Praise state is a raw int code; 0 is what it reads as when never set.
     */
    public int getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    public int getProgressId() {
        return progressId;
    }

    public void setProgressId(int progressId) {
        this.progressId = progressId;
    }
}
