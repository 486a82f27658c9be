/*
 * Holds a coin count as a primitive int, which is 0 when unset.
 */
package com.bratavik.company.service.libraries.http.bean.response.taskcenter;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 金币数量
 */
public class TaskCoinInfo extends ResponseData {
    private int integral;

    public int getIntegral() {
        return integral;
    }
}
