/*
 * Serializable request for the current per-click cost, carrying a click amount, a list of product
 * ids and an int allProduct flag.
 */
package com.bratavik.company.service.libraries.http.bean.request.advertise;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.math.BigDecimal;
import java.util.List;

/**
 * 查询当前点击消耗费用
 */
public class RequestAdPrice extends RequestData {
    private BigDecimal clickAmount;
    /**
     * The setter stores the list as passed, without copying it, so later edits to that list change
     * this request.
     */
    private List<String> productIds;
    private int allProduct;

    public BigDecimal getClickAmount() {
        return clickAmount;
    }

    public void setClickAmount(BigDecimal clickAmount) {
        this.clickAmount = clickAmount;
    }

    public List<String> getProductIds() {
        return productIds;
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }

    public int getAllProduct() {
        return allProduct;
    }

    public void setAllProduct(int allProduct) {
        this.allProduct = allProduct;
    }
}
