package com.bratavik.company.service.libraries.http.bean.response;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 园区线上服务
 */
public class ParkOnlineInfo extends ResponseData {
}
