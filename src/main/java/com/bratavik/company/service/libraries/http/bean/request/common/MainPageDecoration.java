/*
 * Holds three String values, backgroundUrl, jumpId and width, over RequestData, each exposed
 * through a getter and setter with no checks.
 */
package com.bratavik.company.service.libraries.http.bean.request.common;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class MainPageDecoration extends RequestData {
    private String backgroundUrl;
    private String jumpId;
    /**
     * Kept as a String, so no numeric parsing or range check happens here; any value, including
     * null, is stored.
     */
    private String width;

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getJumpId() {
        return jumpId;
    }

    public void setJumpId(String jumpId) {
        this.jumpId = jumpId;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
