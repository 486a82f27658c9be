/*
 * Requests extra information about a single shop by ID, delivered as a ShopSpecialInfo through the
 * callback; getShopDetailInfo sets the ID as a new request's source, registers the callback and
 * then calls fetch with an empty suffix.
 */
package com.bratavik.company.service.libraries.http.model.customer.product;

import com.bratavik.company.service.libraries.http.bean.request.customer.product.RequestShopInfo;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ShopSpecialInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ShopBaseInfoModel extends SLBaseModel<RequestShopInfo, ShopSpecialInfo> {


    @Override
    public RequestShopInfo getRequestData() {
        return new RequestShopInfo();
    }

    @Override
    public void setUrl(String url) {
        // The argument is ignored, so this endpoint never varies from call to call.
        mUrl = HttpUrlConfig.URL_SHOP_OTHER_INFO;
    }

    public void getShopDetailInfo(String shopId, BaseCallBack<ShopSpecialInfo> callBack){
        RequestShopInfo request=getRequestData();
        request.setSource(shopId);
        setCallBack(callBack);
        fetch(request,"");
    }
}
