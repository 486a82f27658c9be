package com.bratavik.company.service.libraries.http.bean.response.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 爱企审计项
 */
public class AqSjItem extends ResponseData {
}
