/*
 * Carries one business item for a confirmation as a mutable bean that extends ResponseData:
 * ywName, ywId, ywDesc, a unit price and a subtotal. The accessors neither compute nor check
 * anything, so totalPrice is not derived from ywPrice here, and whatever the caller sets is
 * returned unchanged.
 */
package com.bratavik.company.service.libraries.http.bean.response.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

public class BgConfirmInfo extends ResponseData {

    /**
     * 业务名称
     */
    private String ywName;

    /**
     * 业务ID
     */
    private String ywId;

    /**
     * 业务描述
     */
    private String ywDesc;

    /**
     * 业务单价
     */
    private BigDecimal ywPrice;

    /**
     * 小计
     */
    private BigDecimal totalPrice;

    public String getYwName() {
        return ywName;
    }

    public void setYwName(String ywName) {
        this.ywName = ywName;
    }

    public String getYwId() {
        return ywId;
    }

    public void setYwId(String ywId) {
        this.ywId = ywId;
    }

    public String getYwDesc() {
        return ywDesc;
    }

    public void setYwDesc(String ywDesc) {
        this.ywDesc = ywDesc;
    }

    public BigDecimal getYwPrice() {
        return ywPrice;
    }

    public void setYwPrice(BigDecimal ywPrice) {
        this.ywPrice = ywPrice;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    /**
     * Accepts null and any scale, and BigDecimal keeps the exact decimal value it is given.
     */
    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }
}
