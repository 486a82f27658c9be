package com.bratavik.company.service.libraries.http.bean.response;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 园区标签
 */
public class TagInfo extends ResponseData {
}
