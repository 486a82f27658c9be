/*
 * Sets today's advertising budget: setDayBudget writes the amount into one lazily created
 * RequestDayBudget, registers the String callback, then passes that same object and the URL suffix
 * to the inherited fetch.
 */
package com.bratavik.company.service.libraries.http.model.advertise;

import com.bratavik.company.service.libraries.http.bean.request.advertise.RequestDayBudget;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.math.BigDecimal;

/**
 * 设置今日预算
 */
public class AdDayBudgetModel extends SLBaseModel<RequestDayBudget,String> {

    /**
     * Created on the first getRequestData call and reused afterwards, so each request overwrites
     * the amount on the same instance.
     */
    private RequestDayBudget requestDayBudget;

    @Override
    public RequestDayBudget getRequestData() {
        if(requestDayBudget == null){
            requestDayBudget = new RequestDayBudget();
        }
        return requestDayBudget;
    }

    @Override
    public void setUrl(String url) {
        mUrl = HttpUrlConfig.URL_DAY_BUDGET + url;
    }
    public void setDayBudget(String url , BigDecimal dayBudget , BaseCallBack<String> callBack){
        getRequestData().setDayBudgetAmount(dayBudget);
        setCallBack(callBack);
        fetch(getRequestData(),url);
    }
}
