/*
 * Requests a verification code for a phone number and a numeric type. Both getVerCode overloads
 * build a RequestVerCode, set the callback and call fetch, one with a caller-supplied token and
 * one with an empty string. setUrl appends the token to the get-code constant, and getUrl returns
 * that stored value unchanged.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.request.customer.user.RequestVerCode;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class UserGetVerCodeModel extends SLBaseModel<RequestVerCode, String> {
    @Override
    protected String getUrl() {
        return mUrl;
    }

    @Override
    public RequestVerCode getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_GET_VERCODE + token;
    }

    public void getVerCode(String phoneNumber, int type, String token, BaseCallBack<String> callBack) {
        RequestVerCode data = new RequestVerCode();
        data.setCellphone(phoneNumber);
        data.setType(type);

        setCallBack(callBack);
        fetch(data, token);
    }

    public void getVerCode(String phoneNumber, int type, BaseCallBack<String> callBack) {
        RequestVerCode data = new RequestVerCode();
        data.setCellphone(phoneNumber);
        data.setType(type);

        setCallBack(callBack);
        // An empty string rather than null matters if it reaches setUrl, because appending ""
        // leaves the constant unchanged, while null would append the text null.
        fetch(data, "");
    }
}
