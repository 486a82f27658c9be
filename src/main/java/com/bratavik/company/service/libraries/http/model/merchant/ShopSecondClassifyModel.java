/*
 * Fetches second-level shop categories under a given catalog from URL_SHOP_SECOND_CLASSIFY as a
 * list of MyShopClassifyInfo. getClassify sets source and catalogId on a new RequestShopClassify,
 * registers the callback and fetches with the token.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestShopClassify;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyShopClassifyInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * Purpose : 商家二级店铺分类
 */

public class ShopSecondClassifyModel extends SLBaseModel<RequestShopClassify, List<MyShopClassifyInfo>> {
    @Override
    public RequestShopClassify getRequestData() {
        return new RequestShopClassify();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_SHOP_SECOND_CLASSIFY + accessToken;
    }

    /**
     * catalogId is a primitive int, so it is always sent. It is the only field that sets this
     * request apart from the one ShopFirstClassifyModel builds.
     */
    public void getClassify(String token, String source, int catalogId, BaseCallBack<List<MyShopClassifyInfo>> callBack){
        RequestShopClassify requestShopClassify = getRequestData();
        requestShopClassify.setSource(source);
        requestShopClassify.setCatalogId(catalogId);

        setCallBack(callBack);
        fetch(requestShopClassify, token);
    }
}
