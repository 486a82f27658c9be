/*
 * Carries a companyAddressCode and a guigeCode on top of RequestData, both Strings stored and
 * returned without checks.
 */
package com.bratavik.company.service.libraries.http.bean.request.register;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestResPrice extends RequestData {
    /**
     * Holds an address code, whereas RequestResCompany carries companyAddressName; nothing here
     * maps one to the other.
     */
    private String companyAddressCode;
    private String guigeCode;

    public String getGuigeCode() {
        return this.guigeCode;
    }

    public void setGuigeCode(String guigeCode) {
        this.guigeCode = guigeCode;
    }

    public String getCompanyAddressCode() {
        return this.companyAddressCode;
    }

    public void setCompanyAddressCode(String companyAddressCode) {
        this.companyAddressCode = companyAddressCode;
    }
}
