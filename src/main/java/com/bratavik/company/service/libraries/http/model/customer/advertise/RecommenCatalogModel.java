/*
 * Fetches the recommended catalog list from a fixed endpoint, using a request on which this class
 * sets no fields. The caller's callback is stored, and fetch is called with a new request each
 * time.
 */
package com.bratavik.company.service.libraries.http.model.customer.advertise;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.customer.advertise.RecomendCatalogInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class RecommenCatalogModel extends SLBaseModel<RequestData, List<RecomendCatalogInfo>> {

    @Override
    public RequestData getRequestData() {
        // Returns a new object on each call, so no state survives between catalog requests.
        return new RequestData();
    }

    @Override
    public void setUrl(String url) {
        this.mUrl = HttpUrlConfig.URL_RECOMMEND_CATALOG;
    }

    public void getRecommendCatalog(BaseCallBack<List<RecomendCatalogInfo>> callBack) {
        this.setCallBack(callBack);
        this.fetch(getRequestData(), "");
    }
    
}
