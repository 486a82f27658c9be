package com.bratavik.company.service.libraries.http.bean;

import java.io.Serializable;

/**
 * One item of a product's media: a local path or an uploaded "http://" URL, and its type
 * (0 video, 1 picture).
 */
public class ProductImageInfo implements Serializable {

    private String filePath;
    private int type;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
