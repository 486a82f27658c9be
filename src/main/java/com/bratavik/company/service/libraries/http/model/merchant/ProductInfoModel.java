/*
 * Loads the full details of one product by id and delivers a ProductDetailInfo to the callback.
 * getProductInfo takes a fresh RequestProductInfo from getRequestData, sets the product id,
 * registers the callback and calls the inherited fetch with the token.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestProductInfo;
import com.bratavik.company.service.libraries.http.bean.response.merchant.ProductDetailInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * desc   : 商家端 - 产品详情
 */
public class ProductInfoModel extends SLBaseModel<RequestProductInfo, ProductDetailInfo> {

    @Override
    public RequestProductInfo getRequestData() {
        return new RequestProductInfo();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_PRODUCT_DETAIL_INFO + accessToken;
    }

    /**
     * productId is a String sent unchecked, so a null or empty id still produces a request.
     */
    public void getProductInfo(String productId, String token, BaseCallBack<ProductDetailInfo> callBack) {
        RequestProductInfo request = getRequestData();
        request.setProductId(productId);
        setCallBack(callBack);
        fetch(request, token);
    }
}
