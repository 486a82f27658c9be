package com.bratavik.company.service.libraries.http.bean.response.customer.product;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 商品列表
 */
public class ProductListInfo extends ResponseData {
}
