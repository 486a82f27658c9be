/*
 * Carries only a companyStaffCode string on top of RequestData, stored and returned without
 * checks; it reads null until setCompanyStaffCode is called.
 */
package com.bratavik.company.service.libraries.http.bean.request.register;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestResGdDelete extends RequestData {
    private String companyStaffCode;

    public String getCompanyStaffCode() {
        return this.companyStaffCode;
    }

    public void setCompanyStaffCode(String companyStaffCode) {
        this.companyStaffCode = companyStaffCode;
    }
}
