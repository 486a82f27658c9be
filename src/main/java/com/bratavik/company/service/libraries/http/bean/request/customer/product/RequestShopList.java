/*
 * Carries list filters for products or shops: area range, region names, coordinates, catalog
 * filters, coupon filters, order type, product ids, search words and source. A catalog can be
 * given three ways at once, as a single int id, a string and an Integer list, plus a front catalog
 * id and a level; the class stores each independently. Every numeric field is a primitive, so any
 * unset one reads as 0 or 0.0 rather than null.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.product;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

/**
 * 商品、店铺列表请求
 */
public class RequestShopList extends RequestData {
    private String areaRange;
    private int catalogId;
    /**
     * A single string, unlike catalogList and couponIds, which are Integer lists; this class does
     * not fix its format.
     */
    private String catalogIds;
    private List<Integer> catalogList;
    private String city;
    private String county;
    private List<Integer> couponIds;
    private int couponSkipType;
    private int frontCatalogId;
    /**
     * Primitive double, so an unset latitude reads 0.0, unlike the nullable Double coordinates in
     * the park list request.
     */
    private double lat;
    private int level;
    private double lng;
    private int mindId;
    private int orderType;
    /**
     * Product ids are held as one string here, whereas coupon ids use a list.
     */
    private String productIds;
    private String province;
    private String searchWords;
    private String source;

    public void setAreaRange(String areaRange) {
        this.areaRange = areaRange;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public void setCatalogIds(String catalogIds) {
        this.catalogIds = catalogIds;
    }

    public void setCatalogList(List<Integer> catalogList) {
        this.catalogList = catalogList;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCouponIds(List<Integer> couponIds) {
        this.couponIds = couponIds;
    }

    public void setCouponSkipType(int couponSkipType) {
        this.couponSkipType = couponSkipType;
    }

    public void setFrontCatalogId(int frontCatalogId) {
        this.frontCatalogId = frontCatalogId;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setMindId(int mindId) {
        this.mindId = mindId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSearchWords(String searchWords) {
        this.searchWords = searchWords;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
