/*
 * Reports one progress step for an order. It carries a mark text, service and upload times as long
 * values, and the upload position as an address string with latitude and longitude.
 */
package com.bratavik.company.service.libraries.http.bean.request.order;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 更新订单进度请求
 */
public class RequestUpdateSchedule extends RequestData {
    /**
     * Boxed Doubles can stay null when no position is known, whereas the long dates fall back to 0
     * if their setters are skipped.
     */
    private Double addressLat;
    private Double addressLon;
    private String orderCode;
    private String progressMark;
    private long serviceDate;
    private String uploadAddress;
    private long uploadDate;

    public void setAddressLat(Double addressLat) {
        this.addressLat = addressLat;
    }

    public void setAddressLon(Double addressLon) {
        this.addressLon = addressLon;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setProgressMark(String progressMark) {
        this.progressMark = progressMark;
    }

    public void setServiceDate(long serviceDate) {
        this.serviceDate = serviceDate;
    }

    public void setUploadAddress(String uploadAddress) {
        this.uploadAddress = uploadAddress;
    }

    public void setUploadDate(long uploadDate) {
        this.uploadDate = uploadDate;
    }
}
