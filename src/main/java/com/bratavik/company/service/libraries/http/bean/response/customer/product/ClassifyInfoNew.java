package com.bratavik.company.service.libraries.http.bean.response.customer.product;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 商品分类
 */
public class ClassifyInfoNew extends ResponseData {
}
