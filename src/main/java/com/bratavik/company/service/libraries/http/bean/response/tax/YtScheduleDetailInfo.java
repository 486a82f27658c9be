package com.bratavik.company.service.libraries.http.bean.response.tax;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 易税进度明细
 */
public class YtScheduleDetailInfo extends ResponseData {
}
