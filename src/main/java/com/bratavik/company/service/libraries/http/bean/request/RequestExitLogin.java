/*
 * Serializable request body with one registration id string, null until set. Its accessors keep
 * the field's lowercase leading j, as in getjPushRegistrationId.
 */
package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 退出登录
 */
public class RequestExitLogin extends RequestData{
    private String jPushRegistrationId;

    public String getjPushRegistrationId() {
        return jPushRegistrationId;
    }

    public void setjPushRegistrationId(String jPushRegistrationId) {
        this.jPushRegistrationId = jPushRegistrationId;
    }
}
