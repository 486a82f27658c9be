/*
 * Binds a new phone number. bindPhoneNumber fills a RequestBindNumber with the number, the
 * verification code and the login source, registers the callback and calls fetch with the akt
 * string as second argument. getRequestData returns a new object each time, so calls never share
 * request fields.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.request.customer.user.RequestBindNumber;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class BindNewPhoneNumberModel extends SLBaseModel<RequestBindNumber, String> {
    @Override
    public RequestBindNumber getRequestData() {
        return new RequestBindNumber();
    }

    @Override
    public void setUrl(String url) {
        mUrl = HttpUrlConfig.URL_BIND_PHONENUMBER + url;
    }

    public void bindPhoneNumber(String phonenumber,
                                String verificationCode,
                                String item,
                                String akt,
                                BaseCallBack<String> callBack) {
        RequestBindNumber requestBindNumber = getRequestData();
        requestBindNumber.setCellphone(phonenumber);
        requestBindNumber.setSecurityCode(verificationCode);
        // item is the value stored as the login source.
        requestBindNumber.setLoginSource(item);
        setCallBack(callBack);
        fetch(requestBindNumber, akt);
    }
}
