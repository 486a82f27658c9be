/*
 * Verifies a phone number with a security code and returns EarlyBirdStateInfo. verifyNumber puts
 * the number in the account field, adds the code and a fixed login-source string, sets the
 * callback and calls fetch with an empty token.
 */
package com.bratavik.company.service.libraries.http.model.earlybird;

import com.bratavik.company.service.libraries.http.bean.request.earlybird.RequestVerifyNumber;
import com.bratavik.company.service.libraries.http.bean.response.earlybird.EarlyBirdStateInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class VerifyNumberModel extends SLBaseModel<RequestVerifyNumber,EarlyBirdStateInfo>{
    @Override
    public RequestVerifyNumber getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String token) {
        // The token argument is ignored, so mUrl is always the plain verify-number constant
        // whatever token is given.
        mUrl = HttpUrlConfig.URL_VERIFY_NUMBER;
    }

    public void verifyNumber(String phoneNumber,String verCode,BaseCallBack<EarlyBirdStateInfo> callBack) {
        RequestVerifyNumber data = new RequestVerifyNumber();
        data.setUserAccount(phoneNumber);
        data.setSecurityCode(verCode);
        data.setLoginSource("bratavik_merchant_app");

        setCallBack(callBack);
        // An empty string is passed as the token, and since setUrl here ignores its argument, the
        // value leaves mUrl the same.
        fetch(data,"");
    }
}
