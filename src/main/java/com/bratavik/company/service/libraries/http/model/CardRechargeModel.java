/*
 * Recharges with a card serial. The token is appended to the URL, and each call fills a fresh
 * RequestRechargeCode with the serial and payment destination before fetching.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.request.RequestRechargeCode;
import com.bratavik.company.service.libraries.http.bean.response.RechargeResultInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

public class CardRechargeModel extends SLBaseModel<RequestRechargeCode,RechargeResultInfo> {

    @Override
    public RequestRechargeCode getRequestData() {
        // A new instance per call, so rechargeByCard never sees values from an earlier recharge.
        return new RequestRechargeCode();
    }

    @Override
    public void setUrl(String accessToken) {
        // The token is concatenated directly onto the base URL.
        mUrl  = HttpUrlConfig.URL_CARD_RECHARGE+accessToken;
    }

    public void rechargeByCard(String accessToken,String cardNum,int payDestation,BaseCallBack<RechargeResultInfo> baseCallBack){
        RequestRechargeCode requestRechargeCode = getRequestData();
        requestRechargeCode.setSerial(cardNum);
        // The int destination is stored as given, and no range check is made here.
        requestRechargeCode.setPayDestination(payDestation);
        setCallBack(baseCallBack);
        fetch(requestRechargeCode,accessToken);
    }
}
