/*
 * Sets the promotion bid and product selection: setPrice fills a lazily created RequestAdPrice
 * with the click amount, product IDs and all-product flag, sets the callback, then sends that
 * object with the URL suffix through the inherited fetch.
 */
package com.bratavik.company.service.libraries.http.model.advertise;

import com.bratavik.company.service.libraries.http.bean.request.advertise.RequestAdPrice;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * 推广计划-设置推广出价和商品
 */
public class AdPlanSetModel extends SLBaseModel<RequestAdPrice,String> {

    private RequestAdPrice requestAdPrice;
    @Override
    public RequestAdPrice getRequestData() {
        if(requestAdPrice == null){
            requestAdPrice = new RequestAdPrice();
        }
        return requestAdPrice;
    }

    @Override
    public void setUrl(String url) {
        mUrl = HttpUrlConfig.URL_AD_PLAN_SET + url;
    }

    /**
     * All three fields are rewritten on each call, so no earlier value on the reused request
     * object carries over.
     */
    public void setPrice(String url , BigDecimal clickAmount, List<String> productIds, int allProduct, BaseCallBack<String> callBack){
        getRequestData().setClickAmount(clickAmount);
        getRequestData().setProductIds(productIds);
        getRequestData().setAllProduct(allProduct);
        setCallBack(callBack);
        fetch(getRequestData(),url);
    }
}
