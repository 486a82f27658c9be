/*
 * Loads the products available to the discount feature for a given source and delivers them as a
 * List of MyProductInfo. getDiscountProduct reuses RequestDiscountInfo, sets only its source
 * field, registers the callback and calls the inherited fetch with the token.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestDiscountInfo;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyProductInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * desc   : 商家端  - 折扣管理 - 折扣商品
 */
public class DiscountProductModel extends SLBaseModel<RequestDiscountInfo, List<MyProductInfo>> {

    @Override
    public RequestDiscountInfo getRequestData() {
        return new RequestDiscountInfo();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_DISCOUNT_PRODUCT + accessToken;
    }

    /**
     * Only source is set; the other RequestDiscountInfo fields, such as product id and discount,
     * keep their defaults.
     */
    public void getDiscountProduct(String token, String source,
                                   BaseCallBack<List<MyProductInfo>> callBack) {
        RequestDiscountInfo request = getRequestData();
        request.setSource(source);
        setCallBack(callBack);
        fetch(request, token);
    }

}
