/*
 * Stand-in for the UnionPay SDK's UPPayAssistEx (com.unionpay), which is not served by Maven
 * Central. UnionPay's payment screen is not here, so nothing is started and nothing is paid: the
 * caller's screen stays as it was, unpaid.
 */
package com.unionpay;

import android.content.Context;
import android.util.Log;

public class UPPayAssistEx {

    /**
     * @param spId        service provider id, may be null
     * @param sysProvider system provider, may be null
     * @param tn          the order's transaction number from the backend
     * @param mode        "00" production, "01" test
     */
    public static void startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        Log.i("UPPayAssistEx", "startPay " + tn + ": no UnionPay here, nothing paid");
    }
}
