package com.bratavik.company.service.libraries.http.bean.response.customer;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 企业信息
 */
public class EnterpriseInfo extends ResponseData {
}
