/*
 * Loads the level list for a source and delivers it as a List of ShopLevelInfo to the callback.
 * getLevelList fills a RequestShopProduct from the customer product package with the source,
 * registers the callback and calls the inherited fetch with the token.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.customer.product.RequestShopProduct;
import com.bratavik.company.service.libraries.http.bean.response.merchant.ShopLevelInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 *  desc   : 商家端 - 设置产品级别 - 级别列表
 */
public class LevelListModel extends SLBaseModel<RequestShopProduct, List<ShopLevelInfo>> {

    @Override
    public RequestShopProduct getRequestData() {
        return new RequestShopProduct();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_LEVEL_LIST + accessToken;
    }

    /**
     * source is the only field set on the request; all other RequestShopProduct fields keep their
     * defaults.
     */
    public void getLevelList(String token, String source, BaseCallBack<List<ShopLevelInfo>> callBack) {
        RequestShopProduct request = getRequestData();
        request.setSource(source);
        setCallBack(callBack);
        fetch(request, token);
    }

}
