package com.bratavik.company.service.libraries.http.bean.request.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 获取用户相关信息，手机号、地址等信息
 */

public class RequestUserInfo extends RequestData {

}
