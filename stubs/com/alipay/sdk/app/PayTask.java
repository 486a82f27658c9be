/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which is not served by Maven
 * Central. Alipay is not here, so every payment answers unpaid: resultStatus "6001", the status
 * of a payment the user cancelled.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers the way the SDK's result map reads: resultStatus, result and memo.
     *
     * @param orderInfo  the signed order string from the backend
     * @param showLoading whether the SDK would show its loading view; nothing is shown here
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
