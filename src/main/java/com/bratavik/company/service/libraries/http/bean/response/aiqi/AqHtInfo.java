/*
 * Mutable holder that extends ResponseData with contract details: a name, an int type, a long
 * signing time, a signer name and an h5url string. Each getter returns what the setter stored; the
 * int and long start at 0 and the strings at null.
 */
package com.bratavik.company.service.libraries.http.bean.response.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 签署合同
 */
public class AqHtInfo extends ResponseData {

    private String hetongName;
    private int hetongType;
    /**
     * A long that defaults to 0, so a signing time never set reads as 0.
     */
    private long qianmingDate;
    private String qianmingJFName;
    /**
     * Kept as a plain string; nothing here checks or builds the address it holds.
     */
    private String h5url;

    public String getHetongName() {
        return hetongName;
    }

    public void setHetongName(String hetongName) {
        this.hetongName = hetongName;
    }

    public int getHetongType() {
        return hetongType;
    }

    public void setHetongType(int hetongType) {
        this.hetongType = hetongType;
    }

    public long getQianmingDate() {
        return qianmingDate;
    }

    public void setQianmingDate(long qianmingDate) {
        this.qianmingDate = qianmingDate;
    }

    public String getQianmingJFName() {
        return qianmingJFName;
    }

    public void setQianmingJFName(String qianmingJFName) {
        this.qianmingJFName = qianmingJFName;
    }

    public String getH5url() {
        return h5url;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }
}
