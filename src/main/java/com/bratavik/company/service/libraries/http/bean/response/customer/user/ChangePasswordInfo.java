package com.bratavik.company.service.libraries.http.bean.response.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 修改用户密码
 */
public class ChangePasswordInfo extends ResponseData{
}
