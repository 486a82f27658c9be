/*
 * Holds a companyCode plus first word, second word and business strings on top of RequestData;
 * each accessor just reads or overwrites its own field.
 */
package com.bratavik.company.service.libraries.http.bean.request.register;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestResMc extends RequestData {
    private String companyBusiness;
    private String companyCode;
    /**
     * First and second word are separate fields; this class never joins them with companyBusiness
     * or checks their length.
     */
    private String companyFirstWord;
    private String companySecondWord;

    public String getCompanyCode() {
        return this.companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyFirstWord() {
        return this.companyFirstWord;
    }

    public void setCompanyFirstWord(String companyFirstWord) {
        this.companyFirstWord = companyFirstWord;
    }

    public String getCompanySecondWord() {
        return this.companySecondWord;
    }

    public void setCompanySecondWord(String companySecondWord) {
        this.companySecondWord = companySecondWord;
    }

    public String getCompanyBusiness() {
        return this.companyBusiness;
    }

    public void setCompanyBusiness(String companyBusiness) {
        this.companyBusiness = companyBusiness;
    }
}
