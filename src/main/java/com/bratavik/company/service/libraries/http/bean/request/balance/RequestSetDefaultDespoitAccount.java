/*
 * Names the bound account by its int bindId; if it is left unset, bindId is 0.
 */
package com.bratavik.company.service.libraries.http.bean.request.balance;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 设置默认提现账户请求
 */
public class RequestSetDefaultDespoitAccount extends RequestData {
    private int bindId;

    public void setBindId(int bindId) {
        this.bindId = bindId;
    }
}
