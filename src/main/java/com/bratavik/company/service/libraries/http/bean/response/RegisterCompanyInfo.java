/*
 * A ResponseData subclass with one String, zhuceTip, which is null until setZhuceTip is called.
 * ZxResultInfo has the same shape.
 */
package com.bratavik.company.service.libraries.http.bean.response;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 注册公司
 */
public class RegisterCompanyInfo extends ResponseData {
    private String zhuceTip;

    public String getZhuceTip() {
        return zhuceTip;
    }

    public void setZhuceTip(String zhuceTip) {
        this.zhuceTip = zhuceTip;
    }
}
