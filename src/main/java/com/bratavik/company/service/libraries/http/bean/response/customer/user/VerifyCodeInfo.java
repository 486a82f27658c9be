package com.bratavik.company.service.libraries.http.bean.response.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 用户检查图片验证码的正确性
 */
public class VerifyCodeInfo extends ResponseData {
}
