/*
 * Fetches the product list for business scopes from a fixed URL, sending an empty base request.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ProductDetailInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

import java.util.List;

public class BusinessScopeProductModel extends SLBaseModel<RequestData,List<ProductDetailInfo>>  {

    @Override
    public RequestData getRequestData() {
        // A new RequestData is returned on every call, so nothing is cached between requests.
        return new RequestData();
    }

    @Override
    public void setUrl(String accessToken) {
        // The token argument is not used, and the URL is fixed.
        mUrl = HttpUrlConfig.URL_SCOPE_PRODUCT;
    }

    public void getProductList(BaseCallBack<List<ProductDetailInfo>> baseCallBack){
        setCallBack(baseCallBack);
        fetch(getRequestData());
    }
}
