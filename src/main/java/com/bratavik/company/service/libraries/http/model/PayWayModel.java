/*
 * Sets the payment method by type. The token is appended to the URL, and each call sends a new
 * RequestPayWay holding only the pay type.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.request.balance.RequestPayWay;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

public class PayWayModel extends SLBaseModel<RequestPayWay,String> {

    @Override
    public RequestPayWay getRequestData() {
        // A fresh instance on every call, so no earlier pay type can carry over.
        return new RequestPayWay();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_PAY_PATTERN+accessToken;
    }

    public void setPayWay(String accessToken,int payType,BaseCallBack<String> baseCallBack){
        RequestPayWay rp = getRequestData();
        rp.setPayType(payType);
        setCallBack(baseCallBack);
        fetch(rp,accessToken);
    }
}
