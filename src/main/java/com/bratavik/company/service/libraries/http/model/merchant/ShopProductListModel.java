/*
 * Lists the shop's products as a MyProduct result from URL_SHOP_PRODUCT. Every variant fills a
 * fresh RequestShopProduct with source and a state, registers the callback and fetches with the
 * token. The two getProductList overloads also pass offset and pageSize to fetch, while
 * getProductListOnLine and getProductListSoldOut hard-code the state and send no paging values.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestShopProduct;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyProduct;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ShopProductListModel extends SLBaseModel<RequestShopProduct, MyProduct> {
    @Override
    public RequestShopProduct getRequestData() {
        return new RequestShopProduct();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_SHOP_PRODUCT + accessToken;
    }

    public void getProductList(String token, int state, String source, int offset, int pageSize, BaseCallBack<MyProduct> callBack){
        RequestShopProduct requestShopProduct = getRequestData();
        requestShopProduct.setSource(source);
        requestShopProduct.setState(state);

        setCallBack(callBack);
        // offset and pageSize go to fetch as arguments, not onto the request object.
        fetch(requestShopProduct, token, offset, pageSize);
    }

    /**
     * Same as the overload above, plus a productId on the request.
     */
    public void getProductList(String token, int state, String source, String id, int offset, int pageSize, BaseCallBack<MyProduct> callBack){
        RequestShopProduct requestShopProduct = getRequestData();
        requestShopProduct.setSource(source);
        requestShopProduct.setState(state);
        requestShopProduct.setProductId(id);

        setCallBack(callBack);
        fetch(requestShopProduct, token, offset, pageSize);
    }

    public void getProductListOnLine(String token, String source, BaseCallBack<MyProduct> callBack){
        RequestShopProduct requestShopProduct = getRequestData();
        requestShopProduct.setSource(source);
        // Hard-coded state 1, where getProductListSoldOut uses 2. Calls the two-argument fetch, so
        // no offset or pageSize is sent.
        requestShopProduct.setState(1);

        setCallBack(callBack);
        fetch(requestShopProduct, token);
    }

    public void getProductListSoldOut(String token, String source, BaseCallBack<MyProduct> callBack){
        RequestShopProduct requestShopProduct = getRequestData();
        requestShopProduct.setSource(source);
        requestShopProduct.setState(2);

        setCallBack(callBack);
        fetch(requestShopProduct, token);
    }
}
