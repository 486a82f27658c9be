package com.bratavik.company.service.libraries.http.bean.response.business;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 企业分类
 */
public class BusinessClassifyInfo extends ResponseData {
}
