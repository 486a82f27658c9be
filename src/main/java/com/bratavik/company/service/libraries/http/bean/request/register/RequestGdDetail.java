/*
 * Carries a single companyStaffCode string on top of RequestData; the getter returns null until
 * the setter stores a value, which is kept as given.
 */
package com.bratavik.company.service.libraries.http.bean.request.register;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestGdDetail extends RequestData {
    private String companyStaffCode;

    public String getCompanyStaffCode() {
        return this.companyStaffCode;
    }

    public void setCompanyStaffCode(String companyStaffCode) {
        this.companyStaffCode = companyStaffCode;
    }
}
