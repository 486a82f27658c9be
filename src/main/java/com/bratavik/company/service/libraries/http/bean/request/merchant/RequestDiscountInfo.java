/*
 * Describes a discount activity for one product: activity type, discount, product id and name, and
 * source.
 */
package com.bratavik.company.service.libraries.http.bean.request.merchant;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.math.BigDecimal;

/**
 * 折扣活动请求
 */
public class RequestDiscountInfo extends RequestData {
    private String activityType;
    /**
     * BigDecimal keeps the discount's decimal digits exact and stays null when unset; this class
     * does not fix whether it is a rate or an amount.
     */
    private BigDecimal discount;
    private String productId;
    private String productName;
    private String source;

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
