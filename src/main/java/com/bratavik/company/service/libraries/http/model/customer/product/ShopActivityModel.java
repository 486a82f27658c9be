/*
 * Fetches the discount activities of one shop: getShopActivity puts the shop ID into a new request
 * as its source, registers the caller's callback, then calls fetch, with the result typed as a
 * list of ShopActivity.
 */
package com.bratavik.company.service.libraries.http.model.customer.product;

import com.bratavik.company.service.libraries.http.bean.request.customer.product.RequestShopInfo;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ShopActivity;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * 店铺优惠折扣
 */
public class ShopActivityModel extends SLBaseModel<RequestShopInfo, List<ShopActivity>> {

    @Override
    public RequestShopInfo getRequestData() {
        return new RequestShopInfo();
    }

    @Override
    public void setUrl(String url) {
        // The argument is ignored, so the address is always the fixed activity constant.
        mUrl = HttpUrlConfig.URL_SHOP_ACTIVITY;
    }

    public void getShopActivity(String shopID, BaseCallBack<List<ShopActivity>> callBack){
        RequestShopInfo request=getRequestData();
        request.setSource(shopID);
        setCallBack(callBack);
        fetch(request,"");
    }
}
