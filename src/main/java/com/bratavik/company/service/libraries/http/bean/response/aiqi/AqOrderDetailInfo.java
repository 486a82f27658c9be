package com.bratavik.company.service.libraries.http.bean.response.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 爱企订单详情
 */
public class AqOrderDetailInfo extends ResponseData {
}
