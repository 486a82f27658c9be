package com.bratavik.company.service.libraries.http.bean.response.evaluate;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 评价商品
 */
public class EvaluateProductInfo extends ResponseData {
}
