/*
 * Carries one int state to apply to a list of product id strings; callers fill it through the two
 * setters, and the class offers no getters.
 */
package com.bratavik.company.service.libraries.http.bean.request.merchant;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

/**
 * 商品批量操作请求
 */
public class RequestProductBatch extends RequestData {
    private List<String> productIdList;
    private int state;

    public void setProductIdList(List<String> productIdList) {
        // Stores the caller's list itself, not a copy, so later edits to that list change this
        // request.
        this.productIdList = productIdList;
    }

    public void setState(int state) {
        this.state = state;
    }
}
