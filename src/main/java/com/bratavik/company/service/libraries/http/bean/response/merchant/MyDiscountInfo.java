/*
 * Describes one shop discount activity by id, name, type and amount, with getters only.
 */
package com.bratavik.company.service.libraries.http.bean.response.merchant;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

/**
 * 店铺优惠活动
 */
public class MyDiscountInfo extends ResponseData {
    private String activityId;
    private String activityName;
    /**
     * The type is text, not a code number, so match it with String.equals; a null type matches
     * none of the listed values.
     */
    private String activityType; // 免 减 折
    private BigDecimal discount;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityType() {
        return activityType;
    }

    public BigDecimal getDiscount() {
        return discount;
    }
}
