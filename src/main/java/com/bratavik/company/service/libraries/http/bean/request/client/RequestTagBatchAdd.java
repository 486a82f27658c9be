/*
 * Batch add body pairing a customerIds list with a tipCNs list; each setter stores the list
 * reference it is given, without copying it.
 */
package com.bratavik.company.service.libraries.http.bean.request.client;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

/**
 * 标签批量添加请求
 */
public class RequestTagBatchAdd extends RequestData {
    private List<Integer> customerIds;
    private List<String> tipCNs;

    public void setCustomerIds(List<Integer> customerIds) {
        this.customerIds = customerIds;
    }

    public void setTipCNs(List<String> tipCNs) {
        this.tipCNs = tipCNs;
    }
}
