/*
 * Carries one int, authType, on top of RequestData; an unset value reads as 0, the int default.
 */
package com.bratavik.company.service.libraries.http.bean.request.balance;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestAuthSign extends RequestData {
    private int authType;

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }
}
