/*
 * Holds two strings, previewResult and thumbnails, with plain accessors that store and return them
 * unchanged; both are null until their setters are called.
 */
package com.bratavik.company.service.libraries.http.bean.response.common;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

public class PreviewResultInfo extends ResponseData {
    private String previewResult;
    private String thumbnails;//缩略图

    public String getPreviewResult() {
        return previewResult;
    }

    public void setPreviewResult(String previewResult) {
        this.previewResult = previewResult;
    }

    public String getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(String thumbnails) {
        this.thumbnails = thumbnails;
    }
}
