/*
 * Describes one traded product line with logo, original and current price, description, name,
 * quantity and product id. Logo, original price, description and name have getters but no setters
 * in this class, price and qty have both, and productId has only a setter.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.order;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.math.BigDecimal;

/**
 * 交易商品信息：下单时提交，订单、物流详情中返回
 */
public class TradeGoodInfo extends RequestData {
    private String logoPic;
    private BigDecimal originalPrice;
    private BigDecimal price;
    private String productDesc;
    private String productName;
    private long qty;
    private String productId;

    public String getLogoPic() {
        return logoPic;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductName() {
        return productName;
    }

    public long getQty() {
        return qty;
    }

    public void setQty(long qty) {
        this.qty = qty;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
