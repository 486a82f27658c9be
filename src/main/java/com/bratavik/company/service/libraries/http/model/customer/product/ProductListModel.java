/*
 * Builds paged product-list queries that all return one ProductListInfo. Each public method takes
 * a fresh RequestShopList and sets the one filter that sets it apart: search words, mind id,
 * catalog id or catalog list, coupon ids, level, source, front catalog id, catalog id string or
 * product id string. It then fills the region fields, registers the callback and calls fetch with
 * a tag, offset and count. Overloads differ mainly in whether orderType and the coordinates are
 * set.
 */
package com.bratavik.company.service.libraries.http.model.customer.product;

import com.bratavik.company.service.libraries.http.bean.request.customer.product.RequestShopList;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ProductListInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * 获取商品列表
 */
public class ProductListModel extends SLBaseModel<RequestShopList, ProductListInfo> {

    @Override
    public RequestShopList getRequestData() {
        // Each call gets a new object, so no filter set by an earlier query stays on the next one.
        return new RequestShopList();
    }

    @Override
    public void setUrl(String tag) {
        // The tag is appended with no separator. Most methods here pass an empty tag, which leaves
        // URL_PRODUCT_LIST unchanged; the four searchProduct overloads and getProductByCoupon pass
        // the caller's tag instead.
        mUrl = HttpUrlConfig.URL_PRODUCT_LIST + tag;
    }

    /**
     * Lists products by region and coordinates alone. No order type, catalog, search or coupon
     * filter is set.
     */
    public void getProductList(String province, String city, String county, double lng, double lat, int offset, int count, BaseCallBack<ProductListInfo> callBack) {
        RequestShopList requestShopList = getRequestData();
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        // This area range is a fixed literal. Every other method in this class takes areaRange
        // from its caller.
        requestShopList.setAreaRange("全城");
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);

        // The callback is set before fetch so it is already in place when the request goes out.
        // Every method here sets it again on each call.
        setCallBack(callBack);
        fetch(requestShopList, "", offset, count);
    }


    /**
     * 搜索商品
     */
    public void searchProduct(String tag, String searchWords, String province, String city, String county,
                              String areaRange, double lng, double lat,
                              int offset, int count, BaseCallBack<ProductListInfo> callBack) {
        // Keyword search without an order type, so orderType stays as a new request leaves it. The
        // caller's tag is passed on to fetch.
        RequestShopList requestShopList = getRequestData();
        requestShopList.setSearchWords(searchWords);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        requestShopList.setAreaRange(areaRange);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        setCallBack(callBack);
        fetch(requestShopList, tag, offset, count);
    }

    /**
     * Adds an order type to the keyword search. Otherwise it sets the same fields as the overload
     * above.
     */
    public void searchProduct(String tag, String searchWords, int orderType, String province, String city, String county,
                              String areaRange, double lng, double lat,
                              int offset, int count, BaseCallBack<ProductListInfo> callBack) {
        RequestShopList requestShopList = getRequestData();
        requestShopList.setSearchWords(searchWords);
        requestShopList.setOrderType(orderType);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        requestShopList.setAreaRange(areaRange);
        setCallBack(callBack);
        fetch(requestShopList, tag, offset, count);
    }

    /**
     * 搜索商品
     */
    public void searchProduct(String tag, int mindId, String province, String city, String county,
                              String areaRange, double lng, double lat,
                              int offset, int count, BaseCallBack<ProductListInfo> callBack) {
        // Searches by mind id instead of search words, so this request carries no keyword.
        RequestShopList requestShopList = getRequestData();
        requestShopList.setMindId(mindId);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        requestShopList.setAreaRange(areaRange);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        setCallBack(callBack);
        fetch(requestShopList, tag, offset, count);
    }

    /**
     * 搜索商品
     */
    public void searchProduct(String tag, int mindId, int orderType, String province, String city, String county,
                              String areaRange, double lng, double lat,
                              int offset, int count, BaseCallBack<ProductListInfo> callBack) {
        // Mind-id search with an order type. Otherwise the fields match the overload above.
        RequestShopList requestShopList = getRequestData();
        requestShopList.setMindId(mindId);
        requestShopList.setOrderType(orderType);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        requestShopList.setAreaRange(areaRange);
        setCallBack(callBack);
        fetch(requestShopList, tag, offset, count);
    }

    /**
     * 以catalogId 获取商品
     */
    public void getProductList(int catalogId, int orderType, String province, String city, String county,
                               String areaRange, double lng, double lat,
                               int offset, int count, BaseCallBack<ProductListInfo> callBack) {
        // Single catalog id with an order type. The tag passed to fetch is empty, so the URL has
        // no suffix.
        RequestShopList requestShopList = getRequestData();
        requestShopList.setCatalogId(catalogId);
        requestShopList.setOrderType(orderType);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        requestShopList.setAreaRange(areaRange);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        setCallBack(callBack);
        fetch(requestShopList, "", offset, count);
    }

    /**
     * 以catalogId 获取商品
     */
    public void getProductList(int catalogId, String province, String city, String county,
                               String areaRange, double lng, double lat,
                               int offset, int count, BaseCallBack<ProductListInfo> callBack) {
        // Same catalog query without orderType, which keeps whatever a new RequestShopList holds.
        RequestShopList requestShopList = getRequestData();
        requestShopList.setCatalogId(catalogId);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        requestShopList.setAreaRange(areaRange);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        setCallBack(callBack);
        fetch(requestShopList, "", offset, count);
    }

    /**
     * 以catalogId 获取商品
     */
    public void getProductList(int catalogId, String province, String city, String county,
                               String areaRange, int offset, int count, BaseCallBack<ProductListInfo> callBack) {
        // This overload sets no lng or lat, so the coordinates keep the values of a new
        // RequestShopList.
        RequestShopList requestShopList = getRequestData();
        requestShopList.setCatalogId(catalogId);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        requestShopList.setAreaRange(areaRange);
        setCallBack(callBack);
        fetch(requestShopList, "", offset, count);
    }

    /**
     * Filters by a list of catalog ids rather than one. The list goes straight to setCatalogList,
     * with no null or empty check here.
     */
    public void getProductList(List<Integer> catalogList, String province, String city, String county,
                               String areaRange, double lng, double lat,
                               int offset, int count, BaseCallBack<ProductListInfo> callBack) {
        RequestShopList requestShopList = getRequestData();
        requestShopList.setCatalogList(catalogList);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        requestShopList.setAreaRange(areaRange);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        setCallBack(callBack);
        fetch(requestShopList, "", offset, count);
    }

    /**
     * Catalog-list query with an order type. Otherwise it matches the overload above.
     */
    public void getProductList(List<Integer> catalogList, int orderType, String province, String city, String county,
                               String areaRange, double lng, double lat,
                               int offset, int count, BaseCallBack<ProductListInfo> callBack) {
        RequestShopList requestShopList = getRequestData();
        requestShopList.setCatalogList(catalogList);
        requestShopList.setOrderType(orderType);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        requestShopList.setAreaRange(areaRange);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        setCallBack(callBack);
        fetch(requestShopList, "", offset, count);
    }

    public void getProductList(List<Integer> catalogList, String province, String city, String county,
                               String areaRange, int offset, int count, BaseCallBack<ProductListInfo> callBack) {
        // Catalog-list query without coordinates or order type. Only the list and region fields
        // are set.
        RequestShopList requestShopList = getRequestData();
        requestShopList.setCatalogList(catalogList);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        requestShopList.setAreaRange(areaRange);
        setCallBack(callBack);
        fetch(requestShopList, "", offset, count);
    }

    /**
     * 获取优惠券可用商品
     */
    public void getProductByCoupon(String tag, List<Integer> couponList, String province, String city, String county,
                                    String areaRange, double lng, double lat,
                                    int offset, int count, BaseCallBack<ProductListInfo> callBack) {
        // The coupon ids go in with a fixed coupon skip type of 3 that callers cannot change.
        RequestShopList requestShopList = getRequestData();
        requestShopList.setCouponIds(couponList);
        requestShopList.setCouponSkipType(3);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        requestShopList.setAreaRange(areaRange);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        setCallBack(callBack);
        // Unlike the catalog, level and source queries, this passes the caller's tag to fetch.
        fetch(requestShopList, tag, offset, count);
    }

    /**
     * 根据店铺级别获取
     *
     * @param level    店铺级别
     */
    public void getProductListBylevel(int level, int orderType, String province, String city, String county,
                                      String areaRange, double lng, double lat,
                                      int offset, int count, BaseCallBack<ProductListInfo> callBack) {
        // Filters by level with an order type. The int goes into setLevel unchecked, so any range
        // rule is left to the receiver.
        RequestShopList requestShopList = getRequestData();
        requestShopList.setLevel(level);
        requestShopList.setOrderType(orderType);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        requestShopList.setAreaRange(areaRange);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        setCallBack(callBack);
        fetch(requestShopList, "", offset, count);
    }

    /**
     * 根据店铺级别获取
     *
     * @param level    店铺级别
     */
    public void getProductListBylevel(int level, String province, String city, String county,
                                      String areaRange, double lng, double lat,
                                      int offset, int count, BaseCallBack<ProductListInfo> callBack) {
        // Level query without orderType. Otherwise the fields match the overload above.
        RequestShopList requestShopList = getRequestData();
        requestShopList.setLevel(level);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        requestShopList.setAreaRange(areaRange);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        setCallBack(callBack);
        fetch(requestShopList, "", offset, count);
    }

    /**
     * 以店铺id获取商品列表
     */
    public void getProductListBySource(String source, int orderType, String province, String city, String county,
                                       String areaRange, double lng, double lat,
                                       int offset, int count, BaseCallBack<ProductListInfo> callBack) {
        // Filters by the source string with an order type. A null or empty source is passed on
        // unchanged.
        RequestShopList requestShopList = getRequestData();
        requestShopList.setSource(source);
        requestShopList.setOrderType(orderType);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        requestShopList.setAreaRange(areaRange);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        setCallBack(callBack);
        fetch(requestShopList, "", offset, count);
    }

    /**
     * 以店铺id获取商品列表
     */
    public void getProductListBySource(String source, String province, String city, String county,
                                       String areaRange, double lng, double lat,
                                       int offset, int count, BaseCallBack<ProductListInfo> callBack) {
        // Source query without orderType. The region and coordinate fields are the same as above.
        RequestShopList requestShopList = getRequestData();
        requestShopList.setSource(source);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        requestShopList.setAreaRange(areaRange);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        setCallBack(callBack);
        fetch(requestShopList, "", offset, count);
    }

    /**
     * 以前台catalogId 获取商品
     */
    public void getProductListByFrontId(int frontCatalogId, int orderType, String province, String city, String county,
                                        String areaRange, double lng, double lat,
                                        int offset, int count, BaseCallBack<ProductListInfo> callBack) {
        // Filters by front catalog id, a field separate from catalogId, with an order type.
        RequestShopList requestShopList = getRequestData();
        requestShopList.setFrontCatalogId(frontCatalogId);
        requestShopList.setOrderType(orderType);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        requestShopList.setAreaRange(areaRange);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        setCallBack(callBack);
        fetch(requestShopList, "", offset, count);
    }

    /**
     * 以前台catalogId 获取商品
     */
    public void getProductListByFrontId(int frontCatalogId, String province, String city, String county,
                                        String areaRange, double lng, double lat,
                                        int offset, int count, BaseCallBack<ProductListInfo> callBack) {
        // Front-catalog query without orderType. Otherwise it matches the overload above.
        RequestShopList requestShopList = getRequestData();
        requestShopList.setFrontCatalogId(frontCatalogId);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        requestShopList.setAreaRange(areaRange);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        setCallBack(callBack);
        fetch(requestShopList, "", offset, count);
    }

    public void getProductByCatalogIds(String catalogIds, int orderType, String province, String city, String county,
                                       String areaRange, double lng, double lat,
                                       int offset, int count, BaseCallBack<ProductListInfo> callBack) {
        // catalogIds arrives as one String, not the List that setCatalogList takes. It is set
        // unchanged, with no parsing or splitting here.
        RequestShopList requestShopList = getRequestData();
        requestShopList.setCatalogIds(catalogIds);
        requestShopList.setOrderType(orderType);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        requestShopList.setAreaRange(areaRange);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        setCallBack(callBack);
        fetch(requestShopList, "", offset, count);
    }

    public void getProductByCatalogIds(String catalogIds, String province, String city, String county,
                                       String areaRange, double lng, double lat,
                                       int offset, int count, BaseCallBack<ProductListInfo> callBack) {
        // Same catalog-id string query without orderType.
        RequestShopList requestShopList = getRequestData();
        requestShopList.setCatalogIds(catalogIds);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        requestShopList.setAreaRange(areaRange);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        setCallBack(callBack);
        fetch(requestShopList, "", offset, count);
    }

    public void getProductByProductIds(String productIds, String province, String city, String county,
                                       String areaRange, double lng, double lat,
                                       int offset, int count, BaseCallBack<ProductListInfo> callBack) {
        // productIds is a single String set as given, so any joining of several ids happens before
        // this call.
        RequestShopList requestShopList = getRequestData();
        requestShopList.setProductIds(productIds);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        requestShopList.setAreaRange(areaRange);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        setCallBack(callBack);
        fetch(requestShopList, "", offset, count);
    }

    public void getProductByProductIds(String productIds, int orderType, String province, String city, String county,
                                       String areaRange, double lng, double lat,
                                       int offset, int count, BaseCallBack<ProductListInfo> callBack) {
        // Product-id query with an order type. Otherwise it matches the overload above.
        RequestShopList requestShopList = getRequestData();
        requestShopList.setProductIds(productIds);
        requestShopList.setOrderType(orderType);
        requestShopList.setProvince(province);
        requestShopList.setCity(city);
        requestShopList.setCounty(county);
        requestShopList.setAreaRange(areaRange);
        requestShopList.setLng(lng);
        requestShopList.setLat(lat);
        setCallBack(callBack);
        fetch(requestShopList, "", offset, count);
    }

}
