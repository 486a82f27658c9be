/*
 * Body with a single companyId string, null until its setter runs, shaped like RequestAqInfo.
 */
package com.bratavik.company.service.libraries.http.bean.request.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 爱企查收据、合同请求
 */
public class RequestAqSj extends RequestData {
    private String companyId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
