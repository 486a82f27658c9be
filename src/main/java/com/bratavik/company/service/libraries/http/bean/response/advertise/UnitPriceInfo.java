/*
 * A promotion price option: a click amount as BigDecimal, a description, a percent kept as text,
 * and a recommend flag stored as an int.
 */
package com.bratavik.company.service.libraries.http.bean.response.advertise;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

/**
 * 推广单价
 */
public class UnitPriceInfo extends ResponseData {
    private BigDecimal clickAmount;
    private String description;
    /**
     * A String, so any numeric use must parse it first.
     */
    private String percent;
    private int recommend; // 1 推荐

    public BigDecimal getClickAmount() {
        return clickAmount;
    }

    public String getDescription() {
        return description;
    }

    public String getPercent() {
        return percent;
    }

    public int getRecommend() {
        return recommend;
    }
}
