/*
 * Tag choice body for one member: customerId is a boxed Integer that stays null when unset, source
 * is a string, and tipsList holds the chosen tags as strings.
 */
package com.bratavik.company.service.libraries.http.bean.request.client;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

/**
 * 会员标签选择请求
 */
public class RequestClientTagManage extends RequestData {
    private Integer customerId;
    private String source;
    private List<String> tipsList;

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTipsList(List<String> tipsList) {
        this.tipsList = tipsList;
    }
}
