/*
 * Submits company details for audit and returns a String result through a callback. The details
 * are name, unified social code, business licence and, in one overload, a business number. Both
 * auditCompany overloads build a fresh RequestSaveCompany, fill it, register the callback and then
 * call fetch with the access token. They differ only in whether the business number is set.
 */
package com.bratavik.company.service.libraries.http.model.business;

import com.bratavik.company.service.libraries.http.bean.request.business.RequestSaveCompany;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class AuditCompanyModel extends SLBaseModel<RequestSaveCompany,String> {
    @Override
    public RequestSaveCompany getRequestData() {
        return new RequestSaveCompany();
    }

    @Override
    public void setUrl(String url) {
        this.mUrl = HttpUrlConfig.URL_AUDIT_COMPANY + url;
    }

    /**
     * This variant takes no business number, so that field keeps whatever a new RequestSaveCompany
     * holds.
     */
    public void auditCompany(String accessToken ,String businessName,String socialCode ,String businessLicense,BaseCallBack<String> callBack){
        RequestSaveCompany requestData = getRequestData();
        requestData.setBusinessName(businessName);
        requestData.setBusinessLicense(businessLicense);
        requestData.setUnifiedSocialCode(socialCode);
        setCallBack(callBack);
        fetch(requestData, accessToken);
    }


    /**
     * Same flow as the overload above, except that businessNo is also copied into the request.
     */
    public void auditCompany(String accessToken ,String businessNo, String businessName,String socialCode ,String businessLicense,BaseCallBack<String> callBack){
        RequestSaveCompany requestData = getRequestData();
        requestData.setBusinessNo(businessNo);
        requestData.setBusinessName(businessName);
        requestData.setBusinessLicense(businessLicense);
        requestData.setUnifiedSocialCode(socialCode);
        setCallBack(callBack);
        fetch(requestData, accessToken);
    }
}
