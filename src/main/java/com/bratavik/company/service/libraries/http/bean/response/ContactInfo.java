/*
 * Carries two contact Strings, onlineQQ and onlinePhone, each stored as given and null until its
 * setter runs.
 */
package com.bratavik.company.service.libraries.http.bean.response;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 联系电话
 */
public class ContactInfo extends ResponseData {
    private String onlineQQ;
    private String onlinePhone;

    public String getOnlineQQ() {
        return onlineQQ;
    }

    public void setOnlineQQ(String onlineQQ) {
        this.onlineQQ = onlineQQ;
    }

    public String getOnlinePhone() {
        return onlinePhone;
    }

    public void setOnlinePhone(String onlinePhone) {
        this.onlinePhone = onlinePhone;
    }
}
