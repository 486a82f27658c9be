/*
 * Bundles one order's evaluation: a list of per-product entries, a single shop or delivery entry,
 * and the code of the order they belong to. The entry types are reused from the response.evaluate
 * package rather than defined here.
 */
package com.bratavik.company.service.libraries.http.bean.request.evaluate;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.evaluate.EvaluateProductInfo;
import com.bratavik.company.service.libraries.http.bean.response.evaluate.EvaluateShopInfo;

import java.util.List;

/**
 * 我要评价
 */

public class RequestMakeEvaluate extends RequestData {
    /**
     * 商品评价
     */
    private List<EvaluateProductInfo> commentProductList;
    /**
     * 物流评价
     */
    private EvaluateShopInfo commentShopInfo;
    /**
     * 订单code
     */
    private String orderCode;

    public List<EvaluateProductInfo> getCommentProductList() {
        return commentProductList;
    }

    /**
     * Stores the caller's list reference, not a copy, so edits to that list after this call change
     * what the request holds.
     */
    public void setCommentProductList(List<EvaluateProductInfo> commentProductList) {
        this.commentProductList = commentProductList;
    }

    public EvaluateShopInfo getCommentShopInfo() {
        return commentShopInfo;
    }

    public void setCommentShopInfo(EvaluateShopInfo commentShopInfo) {
        this.commentShopInfo = commentShopInfo;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
