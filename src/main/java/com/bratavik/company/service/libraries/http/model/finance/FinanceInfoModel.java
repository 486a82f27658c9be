/*
 * Fetches the merchant's finance overview for one year and month and hands the decoded FinanceInfo
 * to a caller-supplied callback. getFinanceInfo builds the request, registers the callback, then
 * calls the inherited fetch with the token. setUrl builds the endpoint by appending the access
 * token to the configured base URL.
 */
package com.bratavik.company.service.libraries.http.model.finance;

import com.bratavik.company.service.libraries.http.bean.request.finance.RequestFinanceInfo;
import com.bratavik.company.service.libraries.http.bean.response.finance.FinanceInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * desc   : 商家端 - 资金总览
 */
public class FinanceInfoModel extends SLBaseModel<RequestFinanceInfo, FinanceInfo> {

    @Override
    public RequestFinanceInfo getRequestData() {
        // Returns null; getFinanceInfo does not call this and creates its own RequestFinanceInfo
        // instead.
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_FINANCE_INFO + accessToken;
    }

    /**
     * year and month are passed through as strings without checks, so their format is whatever the
     * server accepts.
     */
    public void getFinanceInfo(String token, String year, String month, BaseCallBack<FinanceInfo> callBack) {
        RequestFinanceInfo requestData = new RequestFinanceInfo();
        requestData.setYear(year);
        requestData.setMonth(month);
        setCallBack(callBack);
        fetch(requestData, token);
    }

}
