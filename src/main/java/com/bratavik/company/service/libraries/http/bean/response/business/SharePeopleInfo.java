package com.bratavik.company.service.libraries.http.bean.response.business;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 企业股东
 */
public class SharePeopleInfo extends ResponseData {
}
