/*
 * Requests the merchant's first-level shop categories from URL_SHOP_FIRST_CLASSIFY as a list of
 * MyShopClassifyInfo. getClassify sets source on a fresh RequestShopClassify, hands over the
 * callback and fetches with the token.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestShopClassify;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyShopClassifyInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * Purpose : 商家一级店铺类目
 */

public class ShopFirstClassifyModel extends SLBaseModel<RequestShopClassify, List<MyShopClassifyInfo>> {

    @Override
    public RequestShopClassify getRequestData() {
        return new RequestShopClassify();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_SHOP_FIRST_CLASSIFY + accessToken;
    }

    /**
     * Unlike ShopSecondClassifyModel.getClassify, no catalogId is set, so the request carries only
     * source.
     */
    public void getClassify(String token, String source, BaseCallBack<List<MyShopClassifyInfo>> callBack){
        RequestShopClassify requestShopClassify = getRequestData();
        requestShopClassify.setSource(source);

        setCallBack(callBack);
        fetch(requestShopClassify, token);
    }
}
