/*
 * Holds the home-page decoration list and a source tag for one request; both fields are write-only
 * from outside this class.
 */
package com.bratavik.company.service.libraries.http.bean.request.common;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

/**
 * 主页装修请求
 */
public class RequestHomeDecoration extends RequestData {
    /**
     * The setter keeps the caller's list reference, so later changes to that list show here.
     */
    private List<MainPageDecoration> mainPageInfo;
    private String source;

    public void setMainPageInfo(List<MainPageDecoration> mainPageInfo) {
        this.mainPageInfo = mainPageInfo;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
