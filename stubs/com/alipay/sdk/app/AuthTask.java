/*
 * Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk.app), which is not served by Maven
 * Central. Alipay is not here, so every authorisation answers not authorised: resultStatus
 * "6001", the status of an authorisation the user cancelled, with no auth code in result.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /**
     * Answers the way the SDK's result map reads: resultStatus, result and memo.
     *
     * @param authInfo    the signed auth string from the backend
     * @param showLoading whether the SDK would show its loading view; nothing is shown here
     */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
