/*
 * Loads shop information as a ShopDetailInfo from the URL_SHOP_INFO_NEW endpoint; getShopInfo sets
 * the shop ID as the request source, registers the callback, and hands the user ID to fetch as its
 * second argument.
 */
package com.bratavik.company.service.libraries.http.model.customer.product;

import com.bratavik.company.service.libraries.http.bean.request.customer.product.RequestShopInfo;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ShopDetailInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ShopInfoModel extends SLBaseModel<RequestShopInfo, ShopDetailInfo> {


    @Override
    public RequestShopInfo getRequestData() {
        return new RequestShopInfo();
    }

    @Override
    public void setUrl(String url) {
        // The argument is appended as is; by Java string concatenation a null argument would add
        // the text null.
        mUrl= HttpUrlConfig.URL_SHOP_INFO_NEW+url;
    }

    public void getShopInfo(String shopId,String uId, BaseCallBack<ShopDetailInfo> callBack){
        RequestShopInfo request=getRequestData();
        request.setSource(shopId);
        setCallBack(callBack);
        fetch(request,uId);
    }
}
