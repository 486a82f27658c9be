/*
 * Holds a quoted price as a BigDecimal, together with a logo picture URL and a SKU identifier,
 * through plain accessors.
 */
package com.bratavik.company.service.libraries.http.bean.response.customer.product;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

/**
 * 产品价格信息
 */
public class ProductPriceInfo extends ResponseData {

    //报价
    private BigDecimal price;
    //标识图片
    private String logoPic;
    //SKU ID
    private String skuId;

    /**
     * Returns the BigDecimal as stored, or null until setPrice runs; BigDecimal keeps decimal
     * amounts such as 19.90 exact.
     */
    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getLogoPic() {
        return logoPic;
    }

    public void setLogoPic(String logoPic) {
        this.logoPic = logoPic;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
