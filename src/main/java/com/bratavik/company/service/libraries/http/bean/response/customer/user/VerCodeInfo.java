package com.bratavik.company.service.libraries.http.bean.response.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 用户获取图片验证码
 */
public class VerCodeInfo extends ResponseData {
}
