/*
 * Requests one page of home-screen products as a List of ProductInfo, filtered only by province,
 * city and county. getProductList fills a fresh RequestShopList and sets the callback. It then
 * calls the paged fetch with an empty tag plus offset and count.
 */
package com.bratavik.company.service.libraries.http.model.customer.product;

import com.bratavik.company.service.libraries.http.bean.request.customer.product.RequestShopList;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ProductInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * 获取首页商品列表
 */
public class HomeProductListModel extends SLBaseModel<RequestShopList, List<ProductInfo>> {

    @Override
    public RequestShopList getRequestData() {
        return new RequestShopList();
    }

    @Override
    public void setUrl(String tag) {
        // The tag is not used, so the URL is the same on every call.
        mUrl = HttpUrlConfig.URL_HOME_PRODUCT_LIST;
    }

    /**
     * Coordinates, area range and search filters are never set here, so they keep whatever a new
     * RequestShopList holds. Offset and count go to fetch, not onto the request object.
     */
    public void getProductList(String province, String city, String county, int offset, int count, BaseCallBack<List<ProductInfo>> callBack) {
        RequestShopList requestShopList = getRequestData();
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);

        setCallBack(callBack);
        fetch(requestShopList, "", offset, count);
    }

}
