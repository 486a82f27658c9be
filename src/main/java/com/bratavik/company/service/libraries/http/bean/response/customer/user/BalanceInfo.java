package com.bratavik.company.service.libraries.http.bean.response.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 余额信息
 */
public class BalanceInfo extends ResponseData {
}
