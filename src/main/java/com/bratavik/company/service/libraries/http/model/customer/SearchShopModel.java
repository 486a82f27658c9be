/*
 * Searches shops in a region and returns one page as a ShopListInfo. The four getShopBySearch
 * overloads differ on two choices: search by keyword or by mindId, and send an orderType or not.
 * Every overload fills a new RequestSearchData with province, city, county, coordinates and
 * areaRange, registers the callback, and calls fetch with the caller's token plus offset and
 * limit. setUrl appends a token straight onto the shop-search URL.
 */
package com.bratavik.company.service.libraries.http.model.customer;

import com.bratavik.company.service.libraries.http.bean.request.RequestSearchData;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ShopListInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class SearchShopModel extends SLBaseModel<RequestSearchData, ShopListInfo> {

    @Override
    public RequestSearchData getRequestData() {
        return new RequestSearchData();
    }

    @Override
    public void setUrl(String accseeToken) {
        mUrl= HttpUrlConfig.URL_SEARCH_SHOP+accseeToken;
    }


    /**
     * Keyword search with an explicit sort: keyWord and orderType both go into the request
     * alongside the location fields.
     */
    public void getShopBySearch(
            String token,
            String keyWord,
            int orderType,
            String province,
            String city,
            String country,
            String areaRange,
            double lng,
            double lat,
            int offset,
            int limit,
            BaseCallBack<ShopListInfo> callBack){
        RequestSearchData requestShopList = getRequestData();
        requestShopList.setSearchWords(keyWord);
        requestShopList.setOrderType(orderType);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        // The parameter named country is stored through setCounty, so it fills the request's
        // county field.
        requestShopList.setCounty(country);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        requestShopList.setAreaRange(areaRange);
        setCallBack(callBack);
        // offset and limit go to fetch rather than into the request object, so the paging values
        // travel beside the request, not inside it.
        fetch(requestShopList,token,offset,limit);
    }
    /**
     * Keyword search without orderType, so the order stays at the value a new RequestSearchData
     * holds.
     */
    public void getShopBySearch(
            String token,
            String keyWord,
            String province,
            String city,
            String country,
            String areaRange,
            double lng,
            double lat,
            int offset,
            int limit,
            BaseCallBack<ShopListInfo> callBack){
        RequestSearchData requestShopList = getRequestData();
        requestShopList.setSearchWords(keyWord);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(country);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        requestShopList.setAreaRange(areaRange);
        setCallBack(callBack);
        fetch(requestShopList,token,offset,limit);
    }

    /**
     * Searches by mindId instead of a keyword. No search words are set, so they stay as a new
     * request holds them.
     */
    public void getShopBySearch(
            String token,
            int mindId,
            int orderType,
            String province,
            String city,
            String country,
            String areaRange,
            double lng,
            double lat,
            int offset,
            int limit,
            BaseCallBack<ShopListInfo> callBack){
        RequestSearchData requestShopList = getRequestData();
        requestShopList.setMindId(mindId);
        requestShopList.setOrderType(orderType);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(country);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        requestShopList.setAreaRange(areaRange);
        setCallBack(callBack);
        fetch(requestShopList,token,offset,limit);
    }

    /**
     * mindId search without orderType. Like the keyword variant without a sort, it leaves the
     * order at the request's initial value.
     */
    public void getShopBySearch(
            String token,
            int mindId,
            String province,
            String city,
            String country,
            String areaRange,
            double lng,
            double lat,
            int offset,
            int limit,
            BaseCallBack<ShopListInfo> callBack){
        RequestSearchData requestShopList = getRequestData();
        requestShopList.setMindId(mindId);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(country);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        requestShopList.setAreaRange(areaRange);
        setCallBack(callBack);
        fetch(requestShopList,token,offset,limit);
    }
}
