/*
 * Requests recommended product lists through three entry points that differ only in which fields
 * they set on a new RequestHomeProduct and which recommendType they send. Each call builds its own
 * request through getRequestData, stores the callback and calls fetch with an empty second
 * argument.
 */
package com.bratavik.company.service.libraries.http.model.customer.advertise;

import com.bratavik.company.service.libraries.http.bean.request.customer.advertise.RequestHomeProduct;
import com.bratavik.company.service.libraries.http.bean.response.customer.advertise.RecommendProductList;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class RecommendProductModel extends SLBaseModel<RequestHomeProduct, RecommendProductList> {

    @Override
    public RequestHomeProduct getRequestData() {
        return new RequestHomeProduct();
    }

    @Override
    public void setUrl(String url) {
        this.mUrl = HttpUrlConfig.URL_RECOMMEND_PRODUCT;
    }

    public void getRecommendProduct(int onSalePage, BaseCallBack<RecommendProductList> callBack) {
        RequestHomeProduct requestHomeProduct = this.getRequestData();
        // Here the caller picks the recommend type, while the other two methods fix it at 3 and 4.
        requestHomeProduct.setRecommendType(onSalePage);
        this.setCallBack(callBack);
        this.fetch(requestHomeProduct, "");
    }

    public void getRecommendProduct(String source, BaseCallBack<RecommendProductList> callBack) {
        RequestHomeProduct requestHomeProduct = this.getRequestData();
        requestHomeProduct.setRecommendType(3);
        requestHomeProduct.setSource(source);
        this.setCallBack(callBack);
        this.fetch(requestHomeProduct, "");
    }

    public void getLikeProduct(String productId, String preProductId, int catalogId, BaseCallBack<RecommendProductList> callBack) {
        RequestHomeProduct requestHomeProduct = this.getRequestData();
        requestHomeProduct.setRecommendType(4);
        requestHomeProduct.setProductId(productId);
        // When preProductId is null, both preProductId and preProductCatalogId stay unset and
        // catalogId is ignored; for example, getLikeProduct("p1", null, 7, cb) sends only type 4
        // and productId p1.
        if (preProductId != null) {
            requestHomeProduct.setPreProductId(preProductId);
            requestHomeProduct.setPreProductCatalogId(catalogId);
        }
        this.setCallBack(callBack);
        this.fetch(requestHomeProduct, "");
    }

}
