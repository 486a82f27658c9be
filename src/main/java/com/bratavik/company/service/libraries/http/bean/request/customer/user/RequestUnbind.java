/*
 * Carries one int thridType code beyond RequestData; as a primitive it reads 0, none of the listed
 * codes, until set.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestUnbind extends RequestData {
    /**
     * 1微信 2微博 3QQ
     */
    private int thridType;

    public int getThridType() {
        return thridType;
    }

    public void setThridType(int thridType) {
        this.thridType = thridType;
    }
}
