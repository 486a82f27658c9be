/*
 * Loads the detail record for one product as a single ProductDetailInfo. getProductDetailInfo puts
 * the product id on a fresh RequestProductInfo, sets the callback and fetches with the caller's
 * tag.
 */
package com.bratavik.company.service.libraries.http.model.customer.product;

import com.bratavik.company.service.libraries.http.bean.request.customer.product.RequestProductInfo;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ProductDetailInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 获取商品详情
 */
public class ProductDetailModel extends SLBaseModel<RequestProductInfo, ProductDetailInfo> {

    @Override
    public RequestProductInfo getRequestData() {
        return new RequestProductInfo();
    }

    @Override
    public void setUrl(String tag) {
        // Plain concatenation. The tag "abc" gives the constant followed directly by "abc", and a
        // null tag appends the text "null".
        mUrl = HttpUrlConfig.URL_PRODUCT_INFO + tag;
    }

    public void getProductDetailInfo(String productId, String tag, BaseCallBack<ProductDetailInfo> callBack) {
        RequestProductInfo requestProductInfo = getRequestData();
        requestProductInfo.setProductId(productId);
        setCallBack(callBack);
        fetch(requestProductInfo, tag);
    }
}
