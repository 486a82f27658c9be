package com.bratavik.company.service.libraries.http.bean.response;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 核名结果说明
 */
public class HmDescInfo extends ResponseData {
}
