package com.bratavik.company.service.libraries.http.bean.request.customer.user;

import com.bratavik.company.service.libraries.http.bean.request.RequestLoginCheck;

/**
 * 用户登录、绑定手机号请求：字段与登录校验请求相同
 */
public class RequestUserLogin extends RequestLoginCheck {
}
