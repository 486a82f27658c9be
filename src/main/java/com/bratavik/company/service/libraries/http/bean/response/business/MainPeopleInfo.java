package com.bratavik.company.service.libraries.http.bean.response.business;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 企业主要人员
 */
public class MainPeopleInfo extends ResponseData {
}
