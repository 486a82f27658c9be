/*
 * Asks the URL_EXCHANGE_COIN endpoint to exchange coins for one item, chosen by its int id, and
 * types the reply as ExchangeResultInfo. exchangeCoin builds a new RequestExchangeCoin holding
 * only that id, registers the callback and calls fetch with it and the token.
 */
package com.bratavik.company.service.libraries.http.model.taskcenter;

import com.bratavik.company.service.libraries.http.bean.request.task.RequestExchangeCoin;
import com.bratavik.company.service.libraries.http.bean.response.task.ExchangeResultInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ExchangeCoinModel extends SLBaseModel<RequestExchangeCoin,ExchangeResultInfo>{
    @Override
    public RequestExchangeCoin getRequestData() {
        // Returns null; exchangeCoin builds the request it sends.
        return null;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_EXCHANGE_COIN + token;
    }

    /**
     * 兑换金币
     * @param token
     * @param id
     * @param callBack
     */
    public void exchangeCoin(String token, int id, BaseCallBack<ExchangeResultInfo> callBack){
        RequestExchangeCoin requestExchangeCoin = new RequestExchangeCoin();
        // The id is sent as given, with no range check here; any value, including zero or a
        // negative number, reaches the request.
        requestExchangeCoin.setId(id);
        setCallBack(callBack);
        fetch(requestExchangeCoin, token);
    }
}
