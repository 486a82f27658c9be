/*
 * The businessNo string alone names the opportunity; nothing in this body says whether to follow
 * or to unfollow.
 */
package com.bratavik.company.service.libraries.http.bean.request.business;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 关注、取消关注商机请求
 */
public class RequestFollow extends RequestData {
    private String businessNo;

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }
}
