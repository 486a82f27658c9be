/*
 * Carries the short form of a product for list display, with getters only.
 */
package com.bratavik.company.service.libraries.http.bean.response.customer.product;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

/**
 * 商品简要信息
 */
public class ProductSimpleInfo extends ResponseData {
    private String description;
    private String logoPic;
    /**
     * Primitive int, so when never set it reads as 0, a value the trailing note does not describe.
     */
    private int popular; // 1 推广中
    private BigDecimal price;
    /**
     * productId is an int here but a String in ProductDetailInfo and MyProductInfo, so matching
     * ids across them needs a conversion.
     */
    private int productId;
    private String productName;
    private int sales;

    public String getDescription() {
        return description;
    }

    public String getLogoPic() {
        return logoPic;
    }

    public int getPopular() {
        return popular;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getSales() {
        return sales;
    }
}
