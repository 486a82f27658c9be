package com.bratavik.company.service.libraries.http.bean;

import java.io.Serializable;

/**
 * WeChat's answer to the OAuth code-for-access-token exchange (sns/oauth2/access_token); the app
 * reads only unionid, the user's id across the developer's WeChat apps.
 */
public class WXAccessTokenBean implements Serializable {

    private String unionid;

    public String getUnionid() {
        return unionid;
    }
}
