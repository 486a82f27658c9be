package com.bratavik.company.service.libraries.http.bean.response.register;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 注册退出信息
 */
public class ResExitInfo extends ResponseData {
}
