/*
 * Carries filters for a shop's product list: coupon ids, coupon skip type, order type, search
 * words and source.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.product;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

/**
 * 店铺商品列表请求
 */
public class RequestShopProduct extends RequestData {
    /**
     * Kept by reference and null until set.
     */
    private List<Integer> couponIds;
    /**
     * Both int fields default to 0 when unset, so a 0 cannot be told apart from not set.
     */
    private int couponSkipType;
    private int orderType;
    private String searchWords;
    private String source;

    public void setCouponIds(List<Integer> couponIds) {
        this.couponIds = couponIds;
    }

    public void setCouponSkipType(int couponSkipType) {
        this.couponSkipType = couponSkipType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setSearchWords(String searchWords) {
        this.searchWords = searchWords;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
