/*
 * Fetches the price of one product for a chosen list of attribute values. getProductPrice does not
 * call getRequestData. Instead it creates one RequestProductPrice on first use, keeps it in a
 * field and overwrites the product id and attribute list before each fetch with an empty tag.
 */
package com.bratavik.company.service.libraries.http.model.customer.product;

import com.bratavik.company.service.libraries.http.bean.request.customer.product.RequestProductPrice;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ProductPriceInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * 获取商品价格（多规格）
 */
public class ProductPriceModel extends SLBaseModel<RequestProductPrice, ProductPriceInfo> {

    /**
     * Shared by every getProductPrice call on this model. Each call replaces both of its fields
     * before fetch.
     */
    private RequestProductPrice requestProductPrice;

    @Override
    public RequestProductPrice getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String tag) {
        // The tag is ignored, so the price URL never changes.
        mUrl = HttpUrlConfig.URL_PRODUCT_PRICE;
    }

    public void getProductPrice(String productId, List<String> attrValueList, BaseCallBack<ProductPriceInfo> callBack) {
        if (requestProductPrice == null) {
            requestProductPrice = new RequestProductPrice();
        }
        requestProductPrice.setProductId(productId);
        requestProductPrice.setAttrValueList(attrValueList);
        setCallBack(callBack);
        fetch(requestProductPrice, "");

    }
}
