/*
 * Holds a price, a picture reference (skuLogoPic) and a name (groupName) in a mutable bean that
 * extends ResponseData. The accessors only read or write their fields.
 */
package com.bratavik.company.service.libraries.http.bean.response.attribute;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

public class NormInfo extends ResponseData {
    /**
     * 价格
     */
    private BigDecimal price;

    /**
     * skuImg
     */
    private String skuLogoPic;

    /**
     * skuName
     */
    private String groupName;


    public BigDecimal getPrice() {
        return price;
    }

    /**
     * The price is a BigDecimal, so an exact decimal amount is kept. A null value is stored as it
     * is and returned by getPrice.
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getSkuLogoPic() {
        return skuLogoPic;
    }

    public void setSkuLogoPic(String skuLogoPic) {
        this.skuLogoPic = skuLogoPic;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
