/*
 * Loads full details for one shop as a ShopDetailInfo; its address is the detail base URL with a
 * user ID appended, and getShopDetail passes that same user ID as fetch's second argument after
 * setting the shop ID as the request source.
 */
package com.bratavik.company.service.libraries.http.model.customer.product;

import com.bratavik.company.service.libraries.http.bean.request.customer.product.RequestShopInfo;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ShopDetailInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ShopDetailModel extends SLBaseModel<RequestShopInfo, ShopDetailInfo> {

    @Override
    public RequestShopInfo getRequestData() {
        return new RequestShopInfo();
    }

    @Override
    public void setUrl(String uId) {
        // Plain concatenation with no separator: with uId "42" the address becomes URL_SHOP_DETAIL
        // followed directly by 42.
        mUrl= HttpUrlConfig.URL_SHOP_DETAIL+uId;
    }

    public void getShopDetail(String shopId,String uId, BaseCallBack<ShopDetailInfo> callBack){
        setCallBack(callBack);
        RequestShopInfo request=getRequestData();
        request.setSource(shopId);
        fetch(request,uId);
    }
}
