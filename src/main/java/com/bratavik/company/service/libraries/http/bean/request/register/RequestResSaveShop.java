/*
 * Saves a shop choice for a company: companyCode plus serviceShop and serviceType. All three are
 * kept as strings exactly as the caller sets them, and the class has no getters.
 */
package com.bratavik.company.service.libraries.http.bean.request.register;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 保存门店请求
 */
public class RequestResSaveShop extends RequestData {
    private String companyCode;
    private String serviceShop;
    private String serviceType;

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setServiceShop(String serviceShop) {
        this.serviceShop = serviceShop;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
