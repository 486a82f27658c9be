/*
 * Fetches the sub-categories under one catalog ID as a list of SubClassifyInfo; getClassify sets
 * the catalog ID on a new request, registers the callback and then calls fetch with an empty
 * suffix.
 */
package com.bratavik.company.service.libraries.http.model.customer.product;

import com.bratavik.company.service.libraries.http.bean.request.customer.product.RequestSubClassify;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.SubClassifyInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class SubClassifyModel extends SLBaseModel<RequestSubClassify, List<SubClassifyInfo>> {

    @Override
    public RequestSubClassify getRequestData() {
        return new RequestSubClassify();
    }

    @Override
    public void setUrl(String url) {
        // The address is fixed and the argument is ignored.
        mUrl = HttpUrlConfig.URL_GET_SUBCLASSIFY;
    }

    public void getClassify(int catalogId, BaseCallBack<List<SubClassifyInfo>> callBack){
        RequestSubClassify request = getRequestData();
        request.setCatalogId(catalogId);
        setCallBack(callBack);
        fetch(request, "");
    }
}
