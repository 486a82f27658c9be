package com.bratavik.company.service.libraries.http.bean.response.customer.product;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 店铺列表
 */
public class ShopListInfo extends ResponseData {
}
