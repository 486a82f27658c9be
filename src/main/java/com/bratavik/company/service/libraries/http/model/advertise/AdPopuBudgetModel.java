/*
 * Moves money into the dedicated promotion balance: setPopuBudget writes the amount into a lazily
 * created RequestPopuBudget, registers a callback for AdPopuBudgetSetInfo, then sends the request
 * through the inherited fetch with the URL suffix.
 */
package com.bratavik.company.service.libraries.http.model.advertise;

import com.bratavik.company.service.libraries.http.bean.request.advertise.RequestPopuBudget;
import com.bratavik.company.service.libraries.http.bean.response.advertise.AdPopuBudgetSetInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.math.BigDecimal;

/**
 * 设置推广余额-推广专有余额-转入
 */
public class AdPopuBudgetModel extends SLBaseModel<RequestPopuBudget, AdPopuBudgetSetInfo> {

    private RequestPopuBudget requestPopuBudget;

    @Override
    public RequestPopuBudget getRequestData() {
        if(requestPopuBudget == null){
            requestPopuBudget = new RequestPopuBudget();
        }
        return requestPopuBudget;
    }

    @Override
    public void setUrl(String url) {
        mUrl = HttpUrlConfig.URL_POPU_BALANCE_SET + url;
    }

    /**
     * The same request object serves every call on this model, and only the amount is set here
     * before sending.
     */
    public void setPopuBudget(String url , BigDecimal popularAmount , BaseCallBack<AdPopuBudgetSetInfo> callBack){
        getRequestData().setPopularAmount(popularAmount);
        setCallBack(callBack);
        fetch(getRequestData(),url);
    }
}
