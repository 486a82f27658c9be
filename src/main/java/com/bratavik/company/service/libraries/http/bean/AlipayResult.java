package com.bratavik.company.service.libraries.http.bean;

import java.util.Map;

/**
 * The answer of Alipay's PayTask.payV2: resultStatus is the payment status code ("9000" paid,
 * "8000" in progress, "4000" failed, "6001" cancelled, "6002" network error, ...), result the
 * signed result text and memo the status description.
 */
public class AlipayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public AlipayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if ("resultStatus".equals(entry.getKey())) {
                resultStatus = entry.getValue();
            } else if ("result".equals(entry.getKey())) {
                result = entry.getValue();
            } else if ("memo".equals(entry.getKey())) {
                memo = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
