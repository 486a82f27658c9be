/*
 * Shows the user registration agreement: the privacy page screen with the agreement's title and
 * page. Started with no extras by the login screen's tip and by DialogProtocol.
 */
package com.bratavik.company.service.shop.activity.base;

public class AtyProtocol extends AtyPrivacy {

    public AtyProtocol() {
        title = "用户注册协议";
        url = "http://www.company.example/web/html/agreement/mservice.html";
    }
}
