package com.bratavik.company.service.libraries.http.bean.response.customer.product;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 店铺特色
 */
public class ShopSpecialInfo extends ResponseData {
}
