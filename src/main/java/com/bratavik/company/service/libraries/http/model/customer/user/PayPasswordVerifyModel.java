/*
 * Checks a payment password. verifyPassword sends a fresh RequestPayPassword holding it, the same
 * request type used for setting the password, while setUrl puts the verify constant in front of
 * its argument.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.request.customer.user.RequestPayPassword;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 支付密码验证密码model
 */
public class PayPasswordVerifyModel extends SLBaseModel<RequestPayPassword, String> {
    @Override
    public RequestPayPassword getRequestData() {
        return new RequestPayPassword();
    }

    @Override
    public void setUrl(String url) {
        mUrl = HttpUrlConfig.URL_VERIFY_PAY_PASSWORD + url;
    }
    public void verifyPassword(String password, String url,BaseCallBack<String> callBack) {
        RequestPayPassword requestPayPassword= getRequestData();
        // The password is passed as given; no empty or null check is made here.
        requestPayPassword.setPayPassword(password);
        setCallBack(callBack);
        fetch(requestPayPassword, url);
    }
}
