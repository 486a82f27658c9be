package com.bratavik.company.service.libraries.http.bean.response.register;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 证件识别结果
 */
public class ResCardScanInfo extends ResponseData {
}
