/*
 * A product that can be picked for a coupon. It has an id, a name, a description, a logo, a price,
 * a unit, a sale quantity and a bind type, all read-only.
 */
package com.bratavik.company.service.libraries.http.bean.response.common.coupon;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

/**
 * 优惠券可选商品
 */
public class CouponProductInfo extends ResponseData {
    /**
     * An int field defaults to 0, not -1, so an object never filled in reads as 0 rather than the
     * unbound marker.
     */
    private int bindType; // -1 未绑定
    private String description;
    private String logoPic;
    private BigDecimal price;
    /**
     * productId is an int here, while the product requests take string ids, so callers must
     * convert between them.
     */
    private int productId;
    private String productName;
    private int saleQuantity;
    private String unit;

    public int getBindType() {
        return bindType;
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

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getSaleQuantity() {
        return saleQuantity;
    }

    public String getUnit() {
        return unit;
    }
}
