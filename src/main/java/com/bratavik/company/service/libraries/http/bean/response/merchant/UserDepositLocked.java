package com.bratavik.company.service.libraries.http.bean.response.merchant;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 保证金锁定信息
 */
public class UserDepositLocked extends ResponseData {
}
