/*
 * Describes a merchant's own product for listing. recState is the only field with a setter, so
 * callers can change a product's recommended state on this instance without building a new bean.
 */
package com.bratavik.company.service.libraries.http.bean.response.merchant;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

/**
 * 店铺商品
 */
public class MyProductInfo extends ResponseData {
    /**
     * Held as a String, so numeric use needs Long.parseLong first, which throws
     * NumberFormatException for null or non-digit text.
     */
    private String createdate; // 毫秒时间戳
    private String description;
    private String logoPic;
    private BigDecimal price;
    private String productId;
    private String productName;
    private int putState; // 1 2 3 上架状态
    private int qualityPercent;
    private int recState; // 1 已推荐
    /**
     * recommend is a boxed Integer and may be null, unlike the int recState beside it; unboxing a
     * null throws NullPointerException.
     */
    private Integer recommend;
    private int sales;
    private String unit;

    public String getCreatedate() {
        return createdate;
    }

    public String getDescription() {
        return description;
    }

    public String getLogoPic() {
        return logoPic;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getPutState() {
        return putState;
    }

    public int getQualityPercent() {
        return qualityPercent;
    }

    public int getRecState() {
        return recState;
    }

    /**
     * Changes only this instance's recState.
     */
    public void setRecState(int recState) {
        this.recState = recState;
    }

    public Integer getRecommend() {
        return recommend;
    }

    public int getSales() {
        return sales;
    }

    public String getUnit() {
        return unit;
    }
}
