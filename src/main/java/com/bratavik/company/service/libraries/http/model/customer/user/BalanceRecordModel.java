/*
 * Fetches balance-change records as a List of BalanceRecordInfo. getBalanceRecord sends an empty
 * RequestData and forwards url, offset and limit to the four-argument fetch overload. setUrl puts
 * the balance-record constant in front of its argument.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.customer.user.BalanceRecordInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * description：用户余额变化记录
 */
public class BalanceRecordModel extends SLBaseModel<RequestData, List<BalanceRecordInfo>> {
    @Override
    public RequestData getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String url) {
        mUrl = HttpUrlConfig.URL_BALANCE_RECORDE + url;
    }

    public void getBalanceRecord(String url, int offset, int limit, BaseCallBack<List<BalanceRecordInfo>> callBack){
        setCallBack(callBack);
        // offset and limit are not checked here, so any values, zero or negative ones included,
        // reach fetch unchanged.
        fetch(new RequestData(), url, offset, limit);
    }
}
