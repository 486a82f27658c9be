/*
 * Body with a single companyId string, the same single field that RequestAqCompanyList carries.
 */
package com.bratavik.company.service.libraries.http.bean.request.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 爱企查首页、接单列表请求
 */
public class RequestAqInfo extends RequestData {
    private String companyId;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
