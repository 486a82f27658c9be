/*
 * Carries one kdOrderCode string beyond RequestData, used to look up delivery details; it is null
 * until set.
 */
package com.bratavik.company.service.libraries.http.bean.request.express;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 物流详情
 */

public class RequesrExpressList extends RequestData {

    private String kdOrderCode;

    public String getKdOrderCode() {
        return kdOrderCode;
    }

    public void setKdOrderCode(String kdOrderCode) {
        this.kdOrderCode = kdOrderCode;
    }
}
