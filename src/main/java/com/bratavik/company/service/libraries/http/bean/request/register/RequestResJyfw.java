/*
 * Pairs a companyCode with a business scope and its description on top of RequestData; all three
 * are Strings stored and returned as given, reading null until set.
 */
package com.bratavik.company.service.libraries.http.bean.request.register;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestResJyfw extends RequestData {
    private String companyBusinessScope;
    /**
     * Independent of companyBusinessScope: setting one never changes or fills in the other.
     */
    private String companyBusinessScopeDescription;
    private String companyCode;

    public String getCompanyCode() {
        return this.companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyBusinessScope() {
        return this.companyBusinessScope;
    }

    public void setCompanyBusinessScope(String companyBusinessScope) {
        this.companyBusinessScope = companyBusinessScope;
    }

    public String getCompanyBusinessScopeDescription() {
        return this.companyBusinessScopeDescription;
    }

    public void setCompanyBusinessScopeDescription(String companyBusinessScopeDescription) {
        this.companyBusinessScopeDescription = companyBusinessScopeDescription;
    }
}
