/*
 * Searches products by keyword within a province, city and county, optionally near a point and
 * with a sort order, and returns one page as a list of ProductInfo. Each of the three
 * searchProduct overloads fills a new RequestSearchData with the fields it takes, sets the
 * callback, and calls fetch with an empty token plus offset and limit. setUrl appends the token it
 * receives straight onto the product-search URL.
 */
package com.bratavik.company.service.libraries.http.model.customer;

import com.bratavik.company.service.libraries.http.bean.request.RequestSearchData;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ProductInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class SearchProductModel extends SLBaseModel<RequestSearchData, List<ProductInfo>> {

    @Override
    public RequestSearchData getRequestData() {
        return new RequestSearchData();
    }

    @Override
    public void setUrl(String accseeToken) {
        mUrl = HttpUrlConfig.URL_SEARCH_PRODUCT+accseeToken;
    }


    /**
     * Sends keyword, region and coordinates but no order type, so the order stays at whatever a
     * new RequestSearchData holds.
     */
    public void searchProduct(String keyWord,String province,String city,String county,double lng,double lat,int offset, int limit, BaseCallBack<List<ProductInfo>> callBack){
        RequestSearchData requestShopList = getRequestData();
        requestShopList.setSearchWords(keyWord);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        setCallBack(callBack);
        fetch(requestShopList,"",offset,limit);

    }

    /**
     * Sends the same fields as the overload above, plus orderType.
     */
    public void searchProduct(String keyWord,int orderType,String province,String city,String county,double lng,double lat,int offset, int limit, BaseCallBack<List<ProductInfo>> callBack){
        RequestSearchData requestShopList = getRequestData();
        requestShopList.setSearchWords(keyWord);
        requestShopList.setOrderType(orderType);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        setCallBack(callBack);
        fetch(requestShopList,"",offset,limit);

    }
    /**
     * Omits coordinates and order type, so lng, lat and order keep the values of a new
     * RequestSearchData. offset and limit still page the results.
     */
    public void searchProduct(String keyWord,String province,String city,String county,int offset, int limit, BaseCallBack<List<ProductInfo>> callBack){
        RequestSearchData requestShopList = getRequestData();
        requestShopList.setSearchWords(keyWord);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        setCallBack(callBack);
        fetch(requestShopList,"",offset,limit);

    }
}
