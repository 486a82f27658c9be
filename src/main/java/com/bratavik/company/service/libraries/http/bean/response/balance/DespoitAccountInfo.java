/*
 * A bound withdrawal account: the account and holder name, a type code, an avatar and a bind id,
 * all read-only.
 */
package com.bratavik.company.service.libraries.http.bean.response.balance;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 提现账户
 */
public class DespoitAccountInfo extends ResponseData {
    private String account;
    private String accountName;
    /**
     * Uses the same 1 and 2 codes as DespoitWayInfo.channelType, so the two can be compared
     * directly.
     */
    private int accountType; // 1 支付宝 2 微信
    private String avatar;
    private int bindId;

    public String getAccount() {
        return account;
    }

    public String getAccountName() {
        return accountName;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getBindId() {
        return bindId;
    }
}
