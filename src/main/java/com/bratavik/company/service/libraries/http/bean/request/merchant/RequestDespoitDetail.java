/*
 * Asks for one withdrawal record's details by an int id, which reads 0 when unset.
 */
package com.bratavik.company.service.libraries.http.bean.request.merchant;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 提现记录详情请求
 */
public class RequestDespoitDetail extends RequestData {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
