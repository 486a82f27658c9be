/*
 * Pairs a heading string, topDesc, with a list of EnterpriseInfo entries; the list is stored and
 * returned by reference, so edits made through getCompanyInfos change this object.
 */
package com.bratavik.company.service.libraries.http.bean.response.customer;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

public class EnterpriseListInfo extends ResponseData {
    private String topDesc;
    private List<EnterpriseInfo> companyInfos;

    public String getTopDesc() {
        return topDesc;
    }

    public void setTopDesc(String topDesc) {
        this.topDesc = topDesc;
    }

    public List<EnterpriseInfo> getCompanyInfos() {
        return companyInfos;
    }

    public void setCompanyInfos(List<EnterpriseInfo> companyInfos) {
        this.companyInfos = companyInfos;
    }
}
