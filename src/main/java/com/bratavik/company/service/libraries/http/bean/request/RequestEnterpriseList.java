package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 企业列表请求
 */
public class RequestEnterpriseList extends RequestData {
}
