/*
 * Carries a boolean existTip flag and an errorTip string. The flag defaults to false and the
 * string to null, and nothing here links one to the other.
 */
package com.bratavik.company.service.libraries.http.bean.response.client;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

public class ClientTagAddResultInfo extends ResponseData {
    private boolean existTip;
    private String errorTip;


    public boolean isExistTip() {
        return existTip;
    }

    public void setExistTip(boolean existTip) {
        this.existTip = existTip;
    }

    public String getErrorTip() {
        return errorTip;
    }

    public void setErrorTip(String errorTip) {
        this.errorTip = errorTip;
    }
}
