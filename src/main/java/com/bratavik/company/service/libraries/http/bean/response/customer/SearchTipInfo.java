package com.bratavik.company.service.libraries.http.bean.response.customer;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 搜索提示词
 */
public class SearchTipInfo extends ResponseData {
}
