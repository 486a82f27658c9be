/*
 * Retrieves the shop's discount entries as a list of MyDiscountInfo from URL_MY_SHOP_DISCOUNT.
 * getDiscount sets source on a new RequestDiscountInfo, registers the callback, then fetches with
 * the token.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestDiscountInfo;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyDiscountInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * Purpose : 我的权益
 */

public class ShopDiscountModel extends SLBaseModel<RequestDiscountInfo, List<MyDiscountInfo>> {

    @Override
    public RequestDiscountInfo getRequestData() {
        return new RequestDiscountInfo();
    }

    @Override
    public void setUrl(String accessToken) {
        // The URL is the constant followed immediately by the token, with no separator added here.
        mUrl = HttpUrlConfig.URL_MY_SHOP_DISCOUNT + accessToken;
    }

    /**
     * Takes token before source, unlike ShopDetailInfoModel.getShopInfo; both are Strings, so the
     * compiler will not catch a swap.
     */
    public void getDiscount(String token, String source, BaseCallBack<List<MyDiscountInfo>> callBack) {
        RequestDiscountInfo requestDiscountInfo = getRequestData();
        requestDiscountInfo.setSource(source);

        setCallBack(callBack);
        fetch(requestDiscountInfo, token);
    }
}
