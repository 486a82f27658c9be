/*
 * Holds one authorization string, read-only through getAuthInfo.
 */
package com.bratavik.company.service.libraries.http.bean.response.balance;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 授权签名信息
 */
public class AuthSignInfo extends ResponseData {
    private String authInfo;

    public String getAuthInfo() {
        return authInfo;
    }
}
