/*
 * Fetches a shop's products a page at a time as a list of ShopProductInfo. Each getShopProduct
 * overload fills a new RequestShopProduct with the shop ID as its source plus its own filters,
 * registers the callback, and calls fetch with a URL suffix and the page values. Only the coupon
 * overload passes a user ID to fetch; the others pass an empty string.
 */
package com.bratavik.company.service.libraries.http.model.customer.product;

import com.bratavik.company.service.libraries.http.bean.request.customer.product.RequestShopProduct;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ShopProductInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * 获取店铺的商品列表的数据Model
 */
public class ShopProductListModel extends SLBaseModel<RequestShopProduct, List<ShopProductInfo>> {

    @Override
    public RequestShopProduct getRequestData() {
        return new RequestShopProduct();
    }

    @Override
    public void setUrl(String url) {
        // The argument is appended directly to the product-list base URL.
        mUrl= HttpUrlConfig.URL_SHOP_PRODUCT_LIST+url;
    }

    public void getShopProduct(String shopId, int pageNum, int pageSize, BaseCallBack<List<ShopProductInfo>> callBack){
        RequestShopProduct request=getRequestData();
        request.setSource(shopId);
        // With no order type given, this overload fixes it at 1; every other overload takes it
        // from the caller.
        request.setOrderType(1);
        setCallBack(callBack);
        fetch(request,"",pageNum, pageSize);
    }

    public void getShopProduct(String shopId, String productTitle, int orderType, int pageNum, int pageSize, BaseCallBack<List<ShopProductInfo>> callBack){
        RequestShopProduct request=getRequestData();
        request.setSource(shopId);
        // The search words come from the product title argument.
        request.setSearchWords(productTitle);
        request.setOrderType(orderType);
        setCallBack(callBack);
        fetch(request,"",pageNum, pageSize);
    }
    public void getShopProduct(String shopId, int orderType, int pageNum, int pageSize, BaseCallBack<List<ShopProductInfo>> callBack){
        RequestShopProduct request=getRequestData();
        request.setSource(shopId);
        request.setOrderType(orderType);
        setCallBack(callBack);
        fetch(request,"",pageNum, pageSize);
    }

    public void getShopProduct(String uId,String shopId, List<Integer> couponIds, int orderType, int pageNum, int pageSize, BaseCallBack<List<ShopProductInfo>> callBack){
        RequestShopProduct request=getRequestData();
        request.setSource(shopId);
        request.setOrderType(orderType);
        // A coupon skip type of 2 is sent together with the coupon IDs, where the shop-list coupon
        // query sends 1.
        request.setCouponSkipType(2);
        request.setCouponIds(couponIds);
        setCallBack(callBack);
        fetch(request,uId,pageNum, pageSize);
    }
}
