/*
 * Carries a product's detail view (name, id, texts, picture, price, sales count and source),
 * readable only through getters.
 */
package com.bratavik.company.service.libraries.http.bean.response.customer.product;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

/**
 * 商品详情
 */
public class ProductDetailInfo extends ResponseData {
    private String description;
    private String logoPic;
    /**
     * Price is a BigDecimal, so compare it with compareTo rather than equals: 10.0 and 10.00 are
     * equal by compareTo but unequal by equals because their scales differ.
     */
    private BigDecimal price;
    private String productDesc;
    private String productId;
    private String productName;
    /**
     * Primitive int, so an unset sales count reads as 0, never null.
     */
    private int sales;
    private String source;

    public String getDescription() {
        return description;
    }

    public String getLogoPic() {
        return logoPic;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getSales() {
        return sales;
    }

    public String getSource() {
        return source;
    }
}
