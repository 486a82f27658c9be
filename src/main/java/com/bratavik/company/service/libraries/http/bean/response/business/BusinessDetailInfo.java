package com.bratavik.company.service.libraries.http.bean.response.business;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 企业详情
 */
public class BusinessDetailInfo extends ResponseData {
}
