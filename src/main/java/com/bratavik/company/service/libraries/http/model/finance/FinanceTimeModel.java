/*
 * Fetches the list of years and months for which finance data can be viewed, delivering a
 * FinanceTimeList to the callback. getTimeList registers the callback, then passes a plain
 * RequestData and the token to the inherited fetch.
 */
package com.bratavik.company.service.libraries.http.model.finance;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.finance.FinanceTimeList;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * desc   : 商家端 - 资金总览  - 时间（年、月）列表
 */
public class FinanceTimeModel extends SLBaseModel<RequestData, FinanceTimeList> {

    @Override
    public RequestData getRequestData() {
        // Returns null; getTimeList does not use this and builds a fresh RequestData itself.
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_FINANCE_TIME_INFO + accessToken;
    }

    public void getTimeList(String token, BaseCallBack<FinanceTimeList> callBack) {
        setCallBack(callBack);
        // The request carries no fields of its own; the token passed to fetch is the only caller
        // input.
        RequestData request = new RequestData();
        fetch(request, token);
    }
}
