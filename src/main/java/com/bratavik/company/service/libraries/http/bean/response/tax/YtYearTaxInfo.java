package com.bratavik.company.service.libraries.http.bean.response.tax;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 易税年度税务
 */
public class YtYearTaxInfo extends ResponseData {
}
