/*
 * Holds a company id and an int progress type for a request built on RequestData. Both values are
 * stored exactly as set, with no checks, and returned unchanged.
 */
package com.bratavik.company.service.libraries.http.bean.request.tax;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 服务进度
 */
public class RequestServiceState extends RequestData {
    private String companyId;
    /**
     * A primitive int, so it reads 0 until setProgressType is called, and a zero cannot be told
     * apart from an unset value.
     */
    private int progressType;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getProgressType() {
        return progressType;
    }

    public void setProgressType(int progressType) {
        this.progressType = progressType;
    }
}
