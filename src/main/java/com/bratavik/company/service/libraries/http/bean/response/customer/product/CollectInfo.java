package com.bratavik.company.service.libraries.http.bean.response.customer.product;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 收藏
 */
public class CollectInfo extends ResponseData {
}
