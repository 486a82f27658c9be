/*
 * Requests the coin history list from the URL_COIN_HISTOEY_LIST endpoint, typed as a list of
 * CoinHistoryInfo. getCoinHistory registers the callback and calls fetch with a new empty
 * RequestData and the token.
 */
package com.bratavik.company.service.libraries.http.model.taskcenter;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.taskcenter.CoinHistoryInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class CoinHistoryModel extends SLBaseModel<RequestData,List<CoinHistoryInfo>>{

    @Override
    public RequestData getRequestData() {
        // Returns null; getCoinHistory supplies its own empty request.
        return null;
    }

    @Override
    public void setUrl(String token) {
        // The constant name is spelled HISTOEY in HttpUrlConfig and is referenced here as it
        // stands.
        mUrl = HttpUrlConfig.URL_COIN_HISTOEY_LIST + token;
    }

    /**
     * 获取金币记录
     * @param token
     * @param callBack
     */
    public void getCoinHistory(String token, BaseCallBack<List<CoinHistoryInfo>> callBack){
        setCallBack(callBack);
        fetch(new RequestData(), token);
    }
}
