package com.bratavik.company.service.libraries.http.bean.response.customer.product;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 商品
 */
public class ProductInfo extends ResponseData {
}
