/*
 * Holds the current password, the new one and a security code for a password change, all as plain
 * Strings.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 修改密码请求
 */
public class RequestChangePassword extends RequestData {
    private String newpassword;
    private String password;
    /**
     * Null unless set, like the two password fields above it.
     */
    private String securityCode;

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }
}
