/*
 * Saves a company's business address: saveDz copies the company code, address, phone and postal
 * code into one cached RequestResDz, stores the callback and calls fetch with that request and the
 * token. The response is a String.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestResDz;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ResSaveDzModel extends SLBaseModel<RequestResDz, String> {

    private RequestResDz requestResDz;

    @Override
    public RequestResDz getRequestData() {
        if (requestResDz == null) {
            requestResDz = new RequestResDz();
        }
        return requestResDz;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_RES_DZ + token;
    }

    /**
     * 保存经营地址
     *
     * @param token
     * @param companyCode
     * @param address
     * @param phone
     * @param postCode
     * @param callBack
     */
    public void saveDz(String token, String companyCode, String address, String phone, String postCode, BaseCallBack<String> callBack) {
        // All four fields are rewritten on each call, so nothing from an earlier save survives.
        // Argument order matters because all four are Strings, and swapping two of them would
        // still compile.
        getRequestData().setCompanyCode(companyCode);
        getRequestData().setCompanyBusinessAddress(address);
        getRequestData().setCompanyBusinessAddressPhone(phone);
        getRequestData().setCompanyBusinessAddressPostalCode(postCode);
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }
}
