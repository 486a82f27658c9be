/*
 * Wraps a single ClientDetailInfo object under the customerInfo property; the getter returns
 * whatever reference was set, or null before that.
 */
package com.bratavik.company.service.libraries.http.bean.response.client;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

public class ClientInfo extends ResponseData {
    private ClientDetailInfo customerInfo;

    public ClientDetailInfo getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(ClientDetailInfo customerInfo) {
        this.customerInfo = customerInfo;
    }
}
