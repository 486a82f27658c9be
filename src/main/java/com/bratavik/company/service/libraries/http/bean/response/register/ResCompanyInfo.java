package com.bratavik.company.service.libraries.http.bean.response.register;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 注册公司信息
 */
public class ResCompanyInfo extends ResponseData {
}
