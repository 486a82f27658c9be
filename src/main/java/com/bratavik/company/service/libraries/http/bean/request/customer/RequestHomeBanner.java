/*
 * Carries one string id for a home-page banner request; it stays null unless setId is called.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 首页轮播图请求
 */
public class RequestHomeBanner extends RequestData {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
