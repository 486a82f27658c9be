package com.bratavik.company.service.libraries.http.bean.response.customer.advertise;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 推荐类目
 */
public class RecomendCatalogInfo extends ResponseData {
}
