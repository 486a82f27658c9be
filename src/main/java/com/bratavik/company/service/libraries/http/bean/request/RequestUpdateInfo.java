/*
 * Update check body holding the apksource and version strings; both are set only through setters
 * and stay null when left unset.
 */
package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 检查app更新请求
 */
public class RequestUpdateInfo extends RequestData {
    private String apksource;
    private String version;

    public void setApksource(String apksource) {
        this.apksource = apksource;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
