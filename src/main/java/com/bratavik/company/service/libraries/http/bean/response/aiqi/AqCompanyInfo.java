package com.bratavik.company.service.libraries.http.bean.response.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 爱企公司
 */
public class AqCompanyInfo extends ResponseData {
}
