package com.bratavik.company.service.libraries.http.bean.response.customer;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 首页广告条
 */
public class HomeBannerInfo extends ResponseData {
}
