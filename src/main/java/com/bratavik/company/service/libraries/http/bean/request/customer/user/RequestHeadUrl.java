/*
 * Carries the URL string of an uploaded avatar image, null until setHeadImgUrl is called.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 上传头像请求
 */
public class RequestHeadUrl extends RequestData {
    private String headImgUrl;

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}
