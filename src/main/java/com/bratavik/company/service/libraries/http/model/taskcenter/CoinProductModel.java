/*
 * Requests the list of products from the URL_COIN_PRODUCT endpoint, typed as a list of
 * CoinProductInfo. getCoinProduct registers the callback and calls fetch with a new empty
 * RequestData and the token.
 */
package com.bratavik.company.service.libraries.http.model.taskcenter;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.taskcenter.CoinProductInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class CoinProductModel extends SLBaseModel<RequestData,List<CoinProductInfo>> {
    @Override
    public RequestData getRequestData() {
        // Returns null; getCoinProduct creates the body it sends.
        return null;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_COIN_PRODUCT + token;
    }

    /**
     * 获取商品
     * @param token
     * @param callBack
     */
    public void getCoinProduct(String token, BaseCallBack<List<CoinProductInfo>> callBack){
        setCallBack(callBack);
        // A new empty RequestData per call, so nothing is shared between requests.
        fetch(new RequestData(), token);
    }
}
