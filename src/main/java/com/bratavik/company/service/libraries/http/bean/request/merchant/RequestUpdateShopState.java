/*
 * Carries a new shop state as an int together with a source string; a state that is never set
 * stays 0.
 */
package com.bratavik.company.service.libraries.http.bean.request.merchant;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 更新店铺状态请求
 */
public class RequestUpdateShopState extends RequestData {
    private String source;
    private int state;

    public void setSource(String source) {
        this.source = source;
    }

    public void setState(int state) {
        this.state = state;
    }
}
