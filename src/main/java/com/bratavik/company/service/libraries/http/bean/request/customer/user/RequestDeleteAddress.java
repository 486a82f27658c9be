/*
 * Serves both deleting addresses and setting a default one, carrying a single int address id and a
 * list of ids.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

/**
 * 删除地址、设置默认地址请求
 */
public class RequestDeleteAddress extends RequestData {
    private int addressId;
    /**
     * The list stays null when only addressId is set.
     */
    private List<Integer> addressIds;

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setAddressIds(List<Integer> addressIds) {
        this.addressIds = addressIds;
    }
}
