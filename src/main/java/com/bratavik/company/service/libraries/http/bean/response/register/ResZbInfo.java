/*
 * Holds a single registered-capital value, kept as a String with no parsing, behind one
 * getter/setter pair.
 */
package com.bratavik.company.service.libraries.http.bean.response.register;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

public class ResZbInfo extends ResponseData {

    /**
     * 注册资本
     */
    private String zhuceRegcapital;

    public String getZhuceRegcapital() {
        return zhuceRegcapital;
    }

    public void setZhuceRegcapital(String zhuceRegcapital) {
        this.zhuceRegcapital = zhuceRegcapital;
    }
}
