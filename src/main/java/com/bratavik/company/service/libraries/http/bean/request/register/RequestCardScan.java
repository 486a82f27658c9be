/*
 * Bundles an image URL and an integer OCR type on top of RequestData, stored and returned without
 * checks.
 */
package com.bratavik.company.service.libraries.http.bean.request.register;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestCardScan extends RequestData {
    private String imgURL;
    /**
     * Being a primitive int, it reads 0 until setOcrType is called.
     */
    private int ocrType;

    public int getOcrType() {
        return ocrType;
    }

    public void setOcrType(int ocrType) {
        this.ocrType = ocrType;
    }

    public String getImgURL() {
        return this.imgURL;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }
}
