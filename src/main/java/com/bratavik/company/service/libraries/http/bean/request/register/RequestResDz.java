/*
 * Groups a company code with a business address, its phone and its postal code on top of
 * RequestData; each value is a String stored and returned as given, and reads null until set.
 */
package com.bratavik.company.service.libraries.http.bean.request.register;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestResDz extends RequestData {
    private String companyBusinessAddress;
    /**
     * Phone and postal code are Strings, so a value such as "010" keeps its leading zero, and no
     * digit format is checked here.
     */
    private String companyBusinessAddressPhone;
    private String companyBusinessAddressPostalCode;
    private String companyCode;

    public String getCompanyCode() {
        return this.companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyBusinessAddress() {
        return this.companyBusinessAddress;
    }

    public void setCompanyBusinessAddress(String companyBusinessAddress) {
        this.companyBusinessAddress = companyBusinessAddress;
    }

    public String getCompanyBusinessAddressPhone() {
        return this.companyBusinessAddressPhone;
    }

    public void setCompanyBusinessAddressPhone(String companyBusinessAddressPhone) {
        this.companyBusinessAddressPhone = companyBusinessAddressPhone;
    }

    public String getCompanyBusinessAddressPostalCode() {
        return this.companyBusinessAddressPostalCode;
    }

    public void setCompanyBusinessAddressPostalCode(String companyBusinessAddressPostalCode) {
        this.companyBusinessAddressPostalCode = companyBusinessAddressPostalCode;
    }
}
