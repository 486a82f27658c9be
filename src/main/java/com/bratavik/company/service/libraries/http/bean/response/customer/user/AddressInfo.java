package com.bratavik.company.service.libraries.http.bean.response.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 收货地址
 */
public class AddressInfo extends ResponseData {
}
