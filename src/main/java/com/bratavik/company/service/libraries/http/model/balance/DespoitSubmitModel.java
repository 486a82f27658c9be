/*
 * Submits a payout request for one account, carrying the amount and the service fee as BigDecimal
 * values, and returns the server's reply as a String. submitDespoit fills a fresh request from
 * getRequestData, registers the callback and calls fetch with the user token. setUrl appends that
 * token to a fixed URL.
 */
package com.bratavik.company.service.libraries.http.model.balance;

import com.bratavik.company.service.libraries.http.bean.request.balance.RequestSubmitDespoit;
import com.bratavik.company.service.libraries.http.bean.response.balance.DespoitAccountInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.math.BigDecimal;

public class DespoitSubmitModel extends SLBaseModel<RequestSubmitDespoit, String> {
    @Override
    public RequestSubmitDespoit getRequestData() {
        // A new object per call means values from one submission never reach the next.
        return new RequestSubmitDespoit();
    }

    @Override
    public void setUrl(String userToken) {
        mUrl = HttpUrlConfig.URL_SUBMIT_DESPOIT + userToken;
    }

    /**
     * 提交提现
     *
     * @param userToken     token
     * @param accountInfo   账户信息
     * @param extractPoints 提现积分
     * @param serviceFee    手续费
     */
    public void submitDespoit(String userToken, DespoitAccountInfo accountInfo, BigDecimal extractPoints,
                              BigDecimal serviceFee, BaseCallBack<String> callBack) {
        RequestSubmitDespoit requestSubmitDespoit = getRequestData();
        // The account object is handed to the request as passed in; this method does not check it
        // for null.
        requestSubmitDespoit.setAccountInfo(accountInfo);
        requestSubmitDespoit.setExtractPoints(extractPoints);
        // Neither amount is rounded, scaled or compared here; whatever BigDecimal values the
        // caller supplies, including null or negative ones, go into the request as given.
        requestSubmitDespoit.setServiceFee(serviceFee);
        setCallBack(callBack);
        fetch(requestSubmitDespoit, userToken);
    }
}
