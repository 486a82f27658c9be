/*
 * Pairs a companyCode with a zhuceRegcapital value on top of RequestData, both stored and returned
 * as given.
 */
package com.bratavik.company.service.libraries.http.bean.request.register;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestResZb extends RequestData {
    private String companyCode;
    /**
     * A String rather than a number, so its text is kept verbatim and never parsed or
     * range-checked.
     */
    private String zhuceRegcapital;

    public String getCompanyCode() {
        return this.companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getZhuceRegcapital() {
        return this.zhuceRegcapital;
    }

    public void setZhuceRegcapital(String zhuceRegcapital) {
        this.zhuceRegcapital = zhuceRegcapital;
    }
}
