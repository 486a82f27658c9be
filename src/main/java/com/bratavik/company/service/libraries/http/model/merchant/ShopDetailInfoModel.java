/*
 * Fetches the merchant's own shop details as MyShopInfo from URL_SHOP_DETAIN_INFO. getShopInfo
 * puts only source on a fresh RequestShopInfo, hands over the callback and calls fetch with the
 * request and access token.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestShopInfo;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyShopInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * Purpose : 商家-我的店铺
 */

public class ShopDetailInfoModel extends SLBaseModel<RequestShopInfo, MyShopInfo> {

    @Override
    public RequestShopInfo getRequestData() {
        return new RequestShopInfo();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_SHOP_DETAIN_INFO + accessToken;
    }

    /**
     * Takes source first and then the token, the reverse of most models here; both are Strings, so
     * a swap still compiles.
     */
    public void getShopInfo(String source, String accessToken, BaseCallBack<MyShopInfo> callBack){
        RequestShopInfo requestShopInfo = getRequestData();
        requestShopInfo.setSource(source);

        setCallBack(callBack);
        fetch(requestShopInfo, accessToken);
    }
}
