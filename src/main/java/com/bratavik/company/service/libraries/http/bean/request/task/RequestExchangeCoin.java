/*
 * Exchanges coins for the entry with the given int id; an id that is never set stays 0.
 */
package com.bratavik.company.service.libraries.http.bean.request.task;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 兑换金币请求
 */
public class RequestExchangeCoin extends RequestData {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
