/*
 * Detail body naming one business opportunity by its businessNo string, set only through its
 * setter.
 */
package com.bratavik.company.service.libraries.http.bean.request.business;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 商机详情请求
 */
public class RequestBusinessDetail extends RequestData {
    private String businessNo;

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }
}
