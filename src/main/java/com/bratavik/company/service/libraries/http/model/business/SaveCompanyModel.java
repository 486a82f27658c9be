/*
 * Submits a company's business number, name, unified social code and business licence to the save
 * endpoint, and returns a String result through the callback. addCompany fills a fresh
 * RequestSaveCompany, registers the callback and then calls fetch with the access token.
 */
package com.bratavik.company.service.libraries.http.model.business;

import com.bratavik.company.service.libraries.http.bean.request.business.RequestSaveCompany;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class SaveCompanyModel extends SLBaseModel<RequestSaveCompany,String> {
    @Override
    public RequestSaveCompany getRequestData() {
        return new RequestSaveCompany();
    }

    @Override
    public void setUrl(String url) {
        this.mUrl = HttpUrlConfig.URL_SAVE_COMPANY + url;
    }

    /**
     * In the parameter list socialCode comes before businessLicense, but the setters run in a
     * different order. Each value still goes to its matching field, so the setters can be
     * reordered freely, but callers must keep to the parameter order.
     */
    public void addCompany(String accessToken ,String businessNo, String businessName,String socialCode ,String businessLicense,BaseCallBack<String> callBack){
        RequestSaveCompany requestData = getRequestData();
        requestData.setBusinessNo(businessNo);
        requestData.setBusinessName(businessName);
        requestData.setBusinessLicense(businessLicense);
        requestData.setUnifiedSocialCode(socialCode);
        setCallBack(callBack);
        fetch(requestData, accessToken);
    }
}
