/*
 * Builds paged shop-list queries over one request type and one endpoint, with ShopListInfo as the
 * result. Each public method fills a new RequestShopList with the filters it takes, registers the
 * callback, and then calls fetch with a URL suffix plus page number and page size. The overloads
 * differ only in which fields they set: search words, one catalog ID or a catalog list, level, or
 * coupon IDs, with or without order type, area range and coordinates. Any field a variant does not
 * set keeps whatever value a new RequestShopList starts with. Only the search and coupon methods
 * pass a user ID to fetch; the rest pass an empty string.
 */
package com.bratavik.company.service.libraries.http.model.customer.product;

import com.bratavik.company.service.libraries.http.bean.request.customer.product.RequestShopList;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ShopListInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class ShopListModel extends SLBaseModel<RequestShopList, ShopListInfo> {

    @Override
    public RequestShopList getRequestData() {
        return new RequestShopList();
    }

    @Override
    public void setUrl(String url) {
        // Appends the argument to the search base URL without adding any separator.
        mUrl = HttpUrlConfig.URL_SEARCH_SHOP+url;
    }

    /**
     * Lists shops by area and position only; no search words, catalog, level, order type or area
     * range are set, and no user ID is sent.
     */
    public void getShopList(String province, String city, String country,
                                   double lng, double lat, int pageNum, int pageSize,
                                   BaseCallBack<ShopListInfo> callBack){
        // Each call starts from a new request, so filters set by an earlier call on the same model
        // never carry over into this one.
        RequestShopList request=getRequestData();
        request.setProvince(province);
        request.setCity(city);
        // The country parameter feeds the county field; every method in this class maps it the
        // same way.
        request.setCounty(country);
        request.setLng(lng);
        request.setLat(lat);
        // The callback is registered before fetch so that it is in place when the request is
        // issued; the same order holds in every method here.
        setCallBack(callBack);
        fetch(request,"",pageNum, pageSize);
    }

    /**
     * Keyword search with an explicit order type, area range and coordinates; the user ID goes to
     * fetch along with the page values.
     */
    public void getShopBySearch(String uId,
                                String searchWord,
                                int orderType,
                                String province,
                                String city,
                                String country,
                                String range,
                                double lng,
                                double lat,
                                int pageNum, int pageSize, BaseCallBack<ShopListInfo> callBack) {
        RequestShopList request=getRequestData();
        request.setSearchWords(searchWord);
        request.setOrderType(orderType);
        request.setProvince(province);
        request.setCity(city);
        request.setCounty(country);
        request.setLng(lng);
        request.setLat(lat);
        request.setAreaRange(range);
        setCallBack(callBack);
        fetch(request,uId,pageNum, pageSize);
    }

    /**
     * Same request as the search above without the order type, which stays at the request's
     * initial value.
     */
    public void getShopBySearch(String uId,
                                String searchWord,
                                String province,
                                String city,
                                String country,
                                String range,
                                double lng,
                                double lat,
                                int pageNum, int pageSize, BaseCallBack<ShopListInfo> callBack) {
        RequestShopList request=getRequestData();
        request.setSearchWords(searchWord);
        request.setProvince(province);
        request.setCity(city);
        request.setCounty(country);
        request.setLng(lng);
        request.setLat(lat);
        request.setAreaRange(range);
        setCallBack(callBack);
        fetch(request,uId,pageNum, pageSize);
    }

    /**
     * Search without order type or coordinates: lng and lat are never set, so the request keeps
     * its initial values for them.
     */
    public void getShopBySearch(String uId,
                                String searchWord,
                                String province,
                                String city,
                                String country,
                                String range,
                                int pageNum, int pageSize, BaseCallBack<ShopListInfo> callBack) {
        RequestShopList request=getRequestData();
        request.setSearchWords(searchWord);
        request.setProvince(province);
        request.setCity(city);
        request.setCounty(country);
        request.setAreaRange(range);
        setCallBack(callBack);
        fetch(request,uId,pageNum, pageSize);
    }

    /**
     * Filters by a single catalog ID with order type, area range and coordinates; no user ID is
     * sent.
     */
    public void getShopByClassify(int classifyId,
                                  int orderType,
                                  String province,
                                  String city,
                                  String country,
                                  String range,
                                  double lng,
                                  double lat,
                                  int pageNum, int pageSize, BaseCallBack<ShopListInfo> callBack){
        RequestShopList request=getRequestData();
        request.setCatalogId(classifyId);
        request.setOrderType(orderType);
        request.setProvince(province);
        request.setCity(city);
        request.setCounty(country);
        request.setAreaRange(range);
        request.setLng(lng);
        request.setLat(lat);
        setCallBack(callBack);
        fetch(request,"",pageNum, pageSize);
    }

    /**
     * Single catalog ID with range and coordinates but no order type.
     */
    public void getShopByClassify(int classifyId,
                                  String province,
                                  String city,
                                  String country,
                                  String range,
                                  double lng,
                                  double lat, int pageNum, int pageSize, BaseCallBack<ShopListInfo> callBack){
        RequestShopList request=getRequestData();
        request.setCatalogId(classifyId);
        request.setProvince(province);
        request.setCity(city);
        request.setCounty(country);
        request.setAreaRange(range);
        request.setLng(lng);
        request.setLat(lat);
        setCallBack(callBack);
        fetch(request,"",pageNum, pageSize);
    }

    /**
     * Single catalog ID with neither order type nor coordinates set.
     */
    public void getShopByClassify(int classifyId,
                                  String province,
                                  String city,
                                  String country,
                                  String range, int pageNum, int pageSize, BaseCallBack<ShopListInfo> callBack){
        RequestShopList request=getRequestData();
        request.setCatalogId(classifyId);
        request.setProvince(province);
        request.setCity(city);
        request.setCounty(country);
        request.setAreaRange(range);
        setCallBack(callBack);
        fetch(request,"",pageNum, pageSize);
    }

    /**
     * Takes a list of catalog IDs instead of one; the list goes to setCatalogList and setCatalogId
     * is not called.
     */
    public void getShopByClassify(List<Integer> classifyId,
                                  int orderType,
                                  String province,
                                  String city,
                                  String country,
                                  String range,
                                  double lng,
                                  double lat,
                                  int pageNum, int pageSize, BaseCallBack<ShopListInfo> callBack){
        RequestShopList request=getRequestData();
        request.setCatalogList(classifyId);
        request.setOrderType(orderType);
        request.setProvince(province);
        request.setCity(city);
        request.setCounty(country);
        request.setAreaRange(range);
        request.setLng(lng);
        request.setLat(lat);
        setCallBack(callBack);
        fetch(request,"",pageNum, pageSize);
    }

    /**
     * Filters by shop level with order type, area range and coordinates.
     */
    public void getShopByLevel(int level,
                               int orderType,
                               String province,
                               String city,
                               String country,
                               String range,
                               double lng,
                               double lat, int pageNum, int pageSize, BaseCallBack<ShopListInfo> callBack){
        RequestShopList request=getRequestData();
        request.setLevel(level);
        request.setOrderType(orderType);
        request.setProvince(province);
        request.setCity(city);
        request.setCounty(country);
        request.setAreaRange(range);
        request.setLng(lng);
        request.setLat(lat);
        setCallBack(callBack);
        fetch(request,"",pageNum, pageSize);
    }

    /**
     * Level filter with range and coordinates but no order type.
     */
    public void getShopByLevel(int level,
                               String province,
                               String city,
                               String country,
                               String range,
                               double lng,
                               double lat,
                               int pageNum, int pageSize, BaseCallBack<ShopListInfo> callBack){
        RequestShopList request=getRequestData();
        request.setLevel(level);
        request.setProvince(province);
        request.setCity(city);
        request.setCounty(country);
        request.setAreaRange(range);
        request.setLng(lng);
        request.setLat(lat);
        setCallBack(callBack);
        fetch(request,"",pageNum, pageSize);
    }

    /**
     * Level filter with neither order type nor coordinates set.
     */
    public void getShopByLevel(int level,
                               String province,
                               String city,
                               String country,
                               String range,
                               int pageNum, int pageSize, BaseCallBack<ShopListInfo> callBack){
        RequestShopList request=getRequestData();
        request.setLevel(level);
        request.setProvince(province);
        request.setCity(city);
        request.setCounty(country);
        request.setAreaRange(range);
        setCallBack(callBack);
        fetch(request,"",pageNum, pageSize);
    }
    /**
     * This overload puts its first argument into the catalog list and never calls setLevel, so it
     * fills the same fields as the list-based getShopByClassify.
     */
    public void getShopByLevel(List<Integer> classifyId,
                               int orderType,
                               String province,
                               String city,
                               String country,
                               String range,
                               double lng,
                               double lat,
                               int pageNum, int pageSize, BaseCallBack<ShopListInfo> callBack){
        RequestShopList request=getRequestData();
        request.setCatalogList(classifyId);
        request.setOrderType(orderType);
        request.setProvince(province);
        request.setCity(city);
        request.setCounty(country);
        request.setAreaRange(range);
        request.setLng(lng);
        request.setLat(lat);
        setCallBack(callBack);
        fetch(request,"",pageNum, pageSize);
    }

    /**
     * Lists shops that accept the given coupons near a point; no area range is sent.
     */
    public void getShopByCoupon(String uId, List<Integer> couponIdList, String province, String city, String country, double lng, double lat, int pageNum, int pageSize, BaseCallBack<ShopListInfo> callBack){
        RequestShopList request=getRequestData();
        request.setProvince(province);
        request.setCity(city);
        request.setCounty(country);
        request.setLng(lng);
        request.setLat(lat);
        // Coupon IDs and a coupon skip type of 1 are set together; the product-list coupon query
        // uses 2 instead.
        request.setCouponIds(couponIdList);
        request.setCouponSkipType(1);
        setCallBack(callBack);
        // The user ID goes to fetch here, as in the search methods.
        fetch(request,uId,pageNum, pageSize);
    }
}
