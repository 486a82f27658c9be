/*
 * Member detail body; customerId is a boxed Integer, so leaving it unset gives null rather than 0.
 */
package com.bratavik.company.service.libraries.http.bean.request.client;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 获取会员详细信息请求
 */
public class RequestClientDetailInfo extends RequestData {
    private Integer customerId;

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }
}
