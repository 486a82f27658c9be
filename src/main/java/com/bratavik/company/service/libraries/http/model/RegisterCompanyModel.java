/*
 * Registers a company by sending its city and name to the register-company endpoint with the token
 * appended. One lazily created RequestRegisterCompany is reused for every call on this model.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.request.RequestRegisterCompany;
import com.bratavik.company.service.libraries.http.bean.response.RegisterCompanyInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

public class RegisterCompanyModel extends SLBaseModel<RequestRegisterCompany, RegisterCompanyInfo> {
    /**
     * Created on the first getRequestData call and kept for the model's lifetime, so fields set by
     * one call stay until they are overwritten.
     */
    private RequestRegisterCompany requestRegisterCompany;
    @Override
    public RequestRegisterCompany getRequestData() {
        if (requestRegisterCompany == null) {
            requestRegisterCompany = new RequestRegisterCompany();
        }
        return requestRegisterCompany;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_REGISTER_COMPANY + token;
    }

    public void registerCompany(String token, String address, String cName, BaseCallBack<RegisterCompanyInfo> callBack) {
        // The address is stored in the city field. Every getRequestData call here returns the same
        // cached object, so both setters and fetch act on one instance.
        getRequestData().setCity(address);
        getRequestData().setcName(cName);

        setCallBack(callBack);
        fetch(getRequestData(),token);
    }
}
