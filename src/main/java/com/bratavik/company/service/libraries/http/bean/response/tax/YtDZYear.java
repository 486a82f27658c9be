package com.bratavik.company.service.libraries.http.bean.response.tax;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 易税建账年份
 */
public class YtDZYear extends ResponseData {
}
