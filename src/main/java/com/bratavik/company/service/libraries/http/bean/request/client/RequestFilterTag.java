/*
 * Member filter body: customerTypes and dyTypes are int lists, tipCNs is a list of strings, and
 * source is a string. A list left unset stays null, which is not the same as an empty list set by
 * the caller.
 */
package com.bratavik.company.service.libraries.http.bean.request.client;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

/**
 * 会员标签筛选请求
 */
public class RequestFilterTag extends RequestData {
    private List<Integer> customerTypes;
    private List<Integer> dyTypes;
    private String source;
    private List<String> tipCNs;

    public void setCustomerTypes(List<Integer> customerTypes) {
        this.customerTypes = customerTypes;
    }

    public void setDyTypes(List<Integer> dyTypes) {
        this.dyTypes = dyTypes;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTipCNs(List<String> tipCNs) {
        this.tipCNs = tipCNs;
    }
}
