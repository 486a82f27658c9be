/*
 * Requests the exchange history list from the URL_COIN_EXCHANGE_HISTORY endpoint, typed as a list
 * of CoinHistoryInfo. getCoinExchangeHistory registers the callback and calls fetch with a new
 * empty RequestData and the token.
 */
package com.bratavik.company.service.libraries.http.model.taskcenter;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.taskcenter.CoinHistoryInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class CoinExchangeHistoryModel extends SLBaseModel<RequestData,List<CoinHistoryInfo>>{

    @Override
    public RequestData getRequestData() {
        // Returns null; the request body is created in getCoinExchangeHistory instead.
        return null;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_COIN_EXCHANGE_HISTORY + token;
    }

    /**
     * 获取兑换记录
     * @param token
     * @param callBack
     */
    public void getCoinExchangeHistory(String token, BaseCallBack<List<CoinHistoryInfo>> callBack){
        setCallBack(callBack);
        // An empty RequestData is sent because this request needs no parameters beyond the token.
        fetch(new RequestData(), token);
    }
}
