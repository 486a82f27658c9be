package com.bratavik.company.service.libraries.http.bean.response.business;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 企业信息
 */
public class BusinessInfo extends ResponseData {
}
