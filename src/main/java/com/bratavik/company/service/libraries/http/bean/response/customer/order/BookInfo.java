package com.bratavik.company.service.libraries.http.bean.response.customer.order;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 预约时间
 */
public class BookInfo extends ResponseData {
}
