/*
 * Holds advertise preview fields over RequestData: four Strings for area, city, county and
 * date-time, a List of String placeGroupKey and a single String placeKey.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.advertise;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

public class RequestAdvertise extends RequestData {
    private String previewArea;
    private String previewCity;
    private String previewCounty;
    /**
     * Stored as a plain String; no date format is parsed or enforced here.
     */
    private String previewDateTime;
    private List<String> placeGroupKey;
    private String placeKey;

    public String getPreviewArea() {
        return previewArea;
    }

    public void setPreviewArea(String previewArea) {
        this.previewArea = previewArea;
    }

    public String getPreviewCity() {
        return previewCity;
    }

    public void setPreviewCity(String previewCity) {
        this.previewCity = previewCity;
    }

    public String getPreviewCounty() {
        return previewCounty;
    }

    public void setPreviewCounty(String previewCounty) {
        this.previewCounty = previewCounty;
    }

    public String getPreviewDateTime() {
        return previewDateTime;
    }

    public void setPreviewDateTime(String previewDateTime) {
        this.previewDateTime = previewDateTime;
    }

    public List<String> getPlaceGroupKey() {
        return placeGroupKey;
    }

    /**
     * Keeps the given list reference, so later changes by the caller to that list are visible
     * through getPlaceGroupKey; null is accepted.
     */
    public void setPlaceGroupKey(List<String> placeGroupKey) {
        this.placeGroupKey = placeGroupKey;
    }

    /**
     * placeKey is a single String, separate from the list above; nothing here ties the two
     * together.
     */
    public String getPlaceKey() {
        return placeKey;
    }

    public void setPlaceKey(String placeKey) {
        this.placeKey = placeKey;
    }

}
