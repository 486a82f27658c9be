package com.bratavik.company.service.libraries.http.bean.response.business;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 企业搜索结果
 */
public class BusinessSearchInfo extends ResponseData {
}
