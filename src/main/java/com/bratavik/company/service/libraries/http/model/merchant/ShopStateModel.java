/*
 * Sends a shop state update. setShopState fills a new RequestUpdateShopState with the source and
 * an integer state, registers the callback, and passes the request and token to fetch. The reply
 * is typed as a plain String, and the endpoint is URL_SHOP_STATE with the token appended.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestUpdateShopState;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ShopStateModel extends SLBaseModel<RequestUpdateShopState,String> {

    @Override
    public RequestUpdateShopState getRequestData() {
        return new RequestUpdateShopState();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_SHOP_STATE + accessToken;
    }

    /**
     * The state int is copied into the request without any range check, so whatever value the
     * caller passes is sent.
     */
    public void setShopState(String source,int state,String accessToken,BaseCallBack<String> callBack){

        RequestUpdateShopState requestUpdateShopState = getRequestData();

        requestUpdateShopState.setSource(source);

        requestUpdateShopState.setState(state);

        setCallBack(callBack);

        fetch(requestUpdateShopState,accessToken);

    }

}
