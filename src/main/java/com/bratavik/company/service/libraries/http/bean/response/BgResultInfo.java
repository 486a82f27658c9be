/*
 * A ResponseData subclass holding a single String, biangengTip, which stays null until
 * setBiangengTip is called.
 */
package com.bratavik.company.service.libraries.http.bean.response;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 变更返回结果
 */
public class BgResultInfo extends ResponseData {
    private String biangengTip;

    public String getBiangengTip() {
        return biangengTip;
    }

    public void setBiangengTip(String biangengTip) {
        this.biangengTip = biangengTip;
    }
}
