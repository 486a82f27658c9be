package com.bratavik.company.service.libraries.http.bean.response.customer;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 浏览记录
 */
public class BrowseHistoryInfo extends ResponseData {
}
