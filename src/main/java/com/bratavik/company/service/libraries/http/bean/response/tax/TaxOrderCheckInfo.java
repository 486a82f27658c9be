package com.bratavik.company.service.libraries.http.bean.response.tax;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 财税订单确认
 */
public class TaxOrderCheckInfo extends ResponseData {
}
