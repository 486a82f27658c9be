/*
 * Withdraws money from the dedicated promotion balance: popuBalanceBack registers a callback for
 * the same AdPopuBudgetSetInfo type the transfer-in model uses, then sends a reused RequestData
 * with no fields set, plus the URL suffix, through the inherited fetch.
 */
package com.bratavik.company.service.libraries.http.model.advertise;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.advertise.AdPopuBudgetSetInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 推广专有余额-撤出
 */
public class PopuBalanceBackModel extends SLBaseModel<RequestData, AdPopuBudgetSetInfo> {

    private RequestData requestData;

    @Override
    public RequestData getRequestData() {
        if(requestData == null){
            requestData = new RequestData();
        }
        return requestData;
    }

    @Override
    public void setUrl(String url) {
        // The withdrawal endpoint constant is put before the suffix; unlike the transfer-in
        // request, no amount is sent.
        mUrl = HttpUrlConfig.URL_POPU_BALANCE_BACK + url;
    }

    public void popuBalanceBack(String url , BaseCallBack<AdPopuBudgetSetInfo> callBack){
        setCallBack(callBack);
        fetch(getRequestData(),url);
    }

}
