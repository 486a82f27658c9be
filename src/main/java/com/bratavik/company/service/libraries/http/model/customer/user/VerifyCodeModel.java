/*
 * Checks a security code against a phone number and returns a String result. verifyCode takes a
 * fresh RequestVerifyCode from getRequestData, fills both values, sets the callback and calls
 * fetch with the token. setUrl appends the token to the verify constant. Because each call gets a
 * new bean, one request's fields never leak into the next.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.request.customer.user.RequestVerifyCode;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class VerifyCodeModel extends SLBaseModel<RequestVerifyCode,String> {
    @Override
    public RequestVerifyCode getRequestData() {
        return new RequestVerifyCode();
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_VERIFY_CODE + token;
    }

    public void verifyCode(String phoneNumber,String verCode,String token,BaseCallBack<String> callBack) {
        RequestVerifyCode data = getRequestData();
        data.setCellphone(phoneNumber);
        data.setSecurityCode(verCode);

        setCallBack(callBack);
        fetch(data,token);
    }
}
