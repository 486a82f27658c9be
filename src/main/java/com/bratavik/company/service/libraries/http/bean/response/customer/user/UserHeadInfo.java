package com.bratavik.company.service.libraries.http.bean.response.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 用户头像
 */
public class UserHeadInfo extends ResponseData {
}
