/*
 * A withdrawal channel and whether it is authorized, as two int codes; each reads 0 if never
 * filled.
 */
package com.bratavik.company.service.libraries.http.bean.response.balance;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 提现方式
 */
public class DespoitWayInfo extends ResponseData {
    private int channelType; // 1 支付宝 2 微信
    private int state; // 1 已授权 2 未授权

    public int getChannelType() {
        return channelType;
    }

    public int getState() {
        return state;
    }
}
