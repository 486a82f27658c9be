package com.bratavik.company.service.libraries.http.bean.response.tax;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 易税服务项
 */
public class YtServiceItemInfo extends ResponseData {
}
