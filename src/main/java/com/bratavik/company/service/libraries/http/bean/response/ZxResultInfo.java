/*
 * Has the same shape as RegisterCompanyInfo: one String, zhuceTip, null until setZhuceTip is
 * called. No conversion exists between the two classes.
 */
package com.bratavik.company.service.libraries.http.bean.response;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 注册公司
 */
public class ZxResultInfo extends ResponseData {
    private String zhuceTip;

    public String getZhuceTip() {
        return zhuceTip;
    }

    public void setZhuceTip(String zhuceTip) {
        this.zhuceTip = zhuceTip;
    }
}
