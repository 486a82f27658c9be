package com.bratavik.company.service.libraries.http.bean.response.customer.product;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 店铺活动
 */
public class ShopActivity extends ResponseData {
}
