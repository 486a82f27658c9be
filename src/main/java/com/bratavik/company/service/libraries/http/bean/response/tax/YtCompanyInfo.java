package com.bratavik.company.service.libraries.http.bean.response.tax;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 易税公司
 */
public class YtCompanyInfo extends ResponseData {
}
