/*
 * Holds one coupon's details as a flat bean extending ResponseData: ids, money amounts as
 * BigDecimal, display strings, int codes and a list of ProductDetailInfo. Every accessor just
 * reads or writes its field, so an unset int reads as 0, while an unset BigDecimal, String or list
 * reads as null.
 */
package com.bratavik.company.service.libraries.http.bean.response.common.coupon;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ProductDetailInfo;

import java.math.BigDecimal;
import java.util.List;

public class CouponDetailInfo extends ResponseData {
    private int couponId;
    /**
     * couponPrice and limitAmount are BigDecimal, which keeps decimal amounts exact. Compare them
     * with compareTo rather than equals, because equals also checks scale: 5.0 and 5.00 are not
     * equal under equals.
     */
    private BigDecimal couponPrice;
    private int remainNum;
    private String couponDesc;
    private String validTimeDesc;
    /**
     * couponType and couponUseRange are bare int codes. No value or range is checked here, so what
     * each number means is settled by the code that reads them.
     */
    private int couponType;
    private int couponUseRange;
    private BigDecimal limitAmount;
    private String batchCode;   // 券码
    private int receiveLimit;
    private String description;
    /**
     * setProductList keeps the passed list itself rather than a copy, so later changes to that
     * list show through getProductList.
     */
    private List<ProductDetailInfo> productList;

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public BigDecimal getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(BigDecimal couponPrice) {
        this.couponPrice = couponPrice;
    }

    public int getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(int remainNum) {
        this.remainNum = remainNum;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public String getValidTimeDesc() {
        return validTimeDesc;
    }

    public void setValidTimeDesc(String validTimeDesc) {
        this.validTimeDesc = validTimeDesc;
    }

    public int getCouponUseRange() {
        return couponUseRange;
    }

    public void setCouponUseRange(int couponUseRange) {
        this.couponUseRange = couponUseRange;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public int getReceiveLimit() {
        return receiveLimit;
    }

    public void setReceiveLimit(int receiveLimit) {
        this.receiveLimit = receiveLimit;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<ProductDetailInfo> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductDetailInfo> productList) {
        this.productList = productList;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public BigDecimal getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(BigDecimal limitAmount) {
        this.limitAmount = limitAmount;
    }
}
