/*
 * Loads the current shop's information as MyShopInfo from URL_SHOP_INFO, sending a plain
 * RequestData.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyShopInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * Purpose : 我的店铺信息
 */

public class ShopInfoModel extends SLBaseModel<RequestData, MyShopInfo> {

    @Override
    public RequestData getRequestData() {
        return new RequestData();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_SHOP_INFO + accessToken;
    }

    /**
     * The request body is a fresh RequestData with no fields set, so the access token is the only
     * input that varies between calls. No source is sent, unlike ShopDetailInfoModel, which
     * returns the same MyShopInfo type.
     */
    public void getShopInfo(String accessToken, BaseCallBack<MyShopInfo> callBack) {

        setCallBack(callBack);
        fetch(getRequestData(), accessToken);
    }

}
