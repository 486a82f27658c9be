package com.bratavik.company.service.libraries.http.bean.response.tax;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 财税公司
 */
public class TaxCompanyInfo extends ResponseData {
}
