/*
 * Carries the new user account name in one String, null until setUserAccount is called.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 修改用户名请求
 */
public class RequestModifyName extends RequestData {
    private String userAccount;

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
