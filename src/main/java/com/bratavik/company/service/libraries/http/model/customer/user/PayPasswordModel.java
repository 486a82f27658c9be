/*
 * Sets or resets the payment password. Each call sends a fresh RequestPayPassword holding only the
 * password, after the callback is registered. setUrl puts the pay-password constant in front of
 * its argument.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.request.customer.user.RequestPayPassword;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 用户支付密码model
 */
public class PayPasswordModel extends SLBaseModel<RequestPayPassword, String> {
    @Override
    public RequestPayPassword getRequestData() {
        return new RequestPayPassword();
    }

    @Override
    public void setUrl(String url) {
        mUrl = HttpUrlConfig.URL_PAY_PASSWORD + url;
    }
    public void setPassword(String password, String url,BaseCallBack<String> callBack) {
        RequestPayPassword requestPayPassword= getRequestData();
        // The password is passed as given, with no check for null or empty values.
        requestPayPassword.setPayPassword(password);
        setCallBack(callBack);
        fetch(requestPayPassword, url);
    }
    /**
     * Same body as setPassword; the two differ only in the url string the caller passes to fetch.
     */
    public void resetPassword(String password, String url,BaseCallBack<String> callBack) {
        RequestPayPassword requestPayPassword= getRequestData();
        requestPayPassword.setPayPassword(password);
        setCallBack(callBack);
        fetch(requestPayPassword, url);
    }
}
