/*
 * Member tag body holding source, a single tipCN string and a tipIds list of ints; any field a
 * call does not set stays null.
 */
package com.bratavik.company.service.libraries.http.bean.request.client;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

/**
 * 会员标签添加、删除、列表请求
 */
public class RequestClientInfo extends RequestData {
    private String source;
    private String tipCN;
    private List<Integer> tipIds;

    public void setSource(String source) {
        this.source = source;
    }

    public void setTipCN(String tipCN) {
        this.tipCN = tipCN;
    }

    public void setTipIds(List<Integer> tipIds) {
        this.tipIds = tipIds;
    }
}
