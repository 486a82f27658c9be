package com.bratavik.company.service.libraries.http.bean.response.finance;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 财务年月
 */
public class FinanceTimeInfo extends ResponseData {
}
