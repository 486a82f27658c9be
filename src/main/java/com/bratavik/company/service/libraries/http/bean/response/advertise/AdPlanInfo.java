/*
 * Mutable holder of promotion-plan data that extends ResponseData: a per-click amount, several int
 * counts and flags, a list of UnitPriceInfo price entries and a list of product id strings.
 * Getters return exactly what the matching setters stored, with no checks and nothing computed
 * between fields.
 */
package com.bratavik.company.service.libraries.http.bean.response.advertise;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;
import java.util.List;

/**
 * 广告推广计划
 */
public class AdPlanInfo extends ResponseData {

    /**
     * Null until set, since BigDecimal is an object; check for null before doing arithmetic with
     * it.
     */
    private BigDecimal clickAmount; // 单次点击费用金额
    private int popularProductCount;
    /**
     * havePlan and allProduct are ints, not booleans, and default to 0, so nothing here limits
     * them to 0 or 1.
     */
    private int havePlan;
    private int allProduct;
    /**
     * productCount and allProductCount are set independently; nothing here keeps one at or below
     * the other.
     */
    private int productCount;
    private int allProductCount;

    /**
     * Both lists start as null and are stored and returned by reference, so a caller that changes
     * the list it passed in also changes what the getter returns.
     */
    private List<UnitPriceInfo> templateList; // 单价显示

    private List<String> productIds;

    public BigDecimal getClickAmount() {
        return clickAmount;
    }

    public void setClickAmount(BigDecimal clickAmount) {
        this.clickAmount = clickAmount;
    }

    public int getPopularProductCount() {
        return popularProductCount;
    }

    public void setPopularProductCount(int popularProductCount) {
        this.popularProductCount = popularProductCount;
    }

    public int getHavePlan() {
        return havePlan;
    }

    public void setHavePlan(int havePlan) {
        this.havePlan = havePlan;
    }

    public int getAllProduct() {
        return allProduct;
    }

    public void setAllProduct(int allProduct) {
        this.allProduct = allProduct;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public int getAllProductCount() {
        return allProductCount;
    }

    public void setAllProductCount(int allProductCount) {
        this.allProductCount = allProductCount;
    }

    public List<UnitPriceInfo> getTemplateList() {
        return templateList;
    }

    public void setTemplateList(List<UnitPriceInfo> templateList) {
        this.templateList = templateList;
    }

    public List<String> getProductIds() {
        return productIds;
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }
}
