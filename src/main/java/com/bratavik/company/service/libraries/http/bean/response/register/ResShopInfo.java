package com.bratavik.company.service.libraries.http.bean.response.register;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 注册店铺类型
 */
public class ResShopInfo extends ResponseData {
}
