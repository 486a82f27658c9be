/*
 * Read-only update notice: version, description, download URL and upgrade type, each exposed by a
 * getter with no setters.
 */
package com.bratavik.company.service.libraries.http.bean.response;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 应用更新信息
 */
public class AppUpdateInfo extends ResponseData {
    private String description;
    private String downloadURL;
    /**
     * Codes other than 1 and 2 get no special meaning in this class, and 0 results when the value
     * is never filled.
     */
    private int upgradeType; // 1 可选更新 2 强制更新
    private String version;

    public String getDescription() {
        return description;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public String getVersion() {
        return version;
    }
}
