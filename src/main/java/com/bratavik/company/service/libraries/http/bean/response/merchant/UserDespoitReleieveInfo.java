/*
 * Groups a user number with a deposit lock object and a deposit amount object, both types resolved
 * from this same package.
 */
package com.bratavik.company.service.libraries.http.bean.response.merchant;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

public class UserDespoitReleieveInfo extends ResponseData {
    // 用户编号
    private int userId;
    // 资金锁定信息
    private UserDepositLocked depositLockInfo;
    // 保证金金额信息
    private UserDepositAmountInfo depositInfo;
}
