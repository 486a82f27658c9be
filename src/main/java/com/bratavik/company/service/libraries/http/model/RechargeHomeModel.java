/*
 * Fetches recharge home information by posting a blank RequestData to the recharge-home URL, with
 * the token appended, and passes the parsed RechargeInfo to the callback.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.RechargeInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

public class RechargeHomeModel extends SLBaseModel<RequestData, RechargeInfo> {
    @Override
    public RequestData getRequestData() {
        // Not used by getRechargeInfo, which builds its own blank RequestData.
        return null;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_RECHARGE_HOME + token;
    }

    public void getRechargeInfo(String token, BaseCallBack<RechargeInfo> callBack) {
        setCallBack(callBack);
        // A non-null body makes the base take its object branch, so data is serialized as an
        // object rather than a string.
        fetch(new RequestData(), token);
    }
}
