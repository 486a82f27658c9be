package com.bratavik.company.service.libraries.http.bean.response;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 企业信息（搜索、推荐）
 */
public class XkCompanyInfo extends ResponseData {
}
