package com.bratavik.company.service.libraries.http.bean.response;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 经营范围行业
 */
public class CmBusinessInfo extends ResponseData {
}
