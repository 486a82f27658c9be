/*
 * Fetches the advertising account balance and status as BalanceStateInfo: getBalanceState sets the
 * callback, then sends a RequestData that is created on first use and reused, along with the URL
 * suffix, through the inherited fetch.
 */
package com.bratavik.company.service.libraries.http.model.advertise;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.advertise.BalanceStateInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 广告-账户余额/状态
 */
public class BalanceStateModel extends SLBaseModel<RequestData, BalanceStateInfo> {

    /**
     * Null until getRequestData first runs, so it should be read through that getter rather than
     * directly.
     */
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
        mUrl = HttpUrlConfig.URL_BALANCE_STATE + url;
    }

    public void getBalanceState(String url , BaseCallBack<BalanceStateInfo> callBack){
        setCallBack(callBack);
        fetch(getRequestData(),url);
    }
}
