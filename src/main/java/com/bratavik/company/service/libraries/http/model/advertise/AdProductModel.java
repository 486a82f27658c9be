/*
 * Lists the products under promotion: getAdProduct registers a callback expecting a List of
 * ProductSimpleInfo, then sends a reused, lazily created RequestData with the URL suffix through
 * the inherited fetch.
 */
package com.bratavik.company.service.libraries.http.model.advertise;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ProductSimpleInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * 推广商品
 */
public class AdProductModel extends SLBaseModel<RequestData, List<ProductSimpleInfo>> {

    private RequestData requestData;

    @Override
    public RequestData getRequestData() {
        if(requestData == null){
            requestData = new RequestData();
        }
        return requestData;
    }

    @Override
    public void setUrl(String url) {
        // The endpoint constant comes first and the caller's suffix is joined after it, so an
        // empty suffix leaves the bare endpoint.
        mUrl = HttpUrlConfig.URL_AD_PLAN_PRODUCT + url;
    }

    public void getAdProduct(String url , BaseCallBack<List<ProductSimpleInfo>> callBack){
        setCallBack(callBack);
        fetch(getRequestData(),url);
    }
}
