/*
 * Stand-in for the MSA device-id SDK's MdidSdkHelper (com.bun.miitmdid.core), which is not served
 * by Maven Central. There is no MSA service here, so the device's open anonymous id is a random
 * UUID made once and kept in the app's SharedPreferences; the listener gets it before InitSdk
 * returns.
 */
package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.UUID;

public class MdidSdkHelper {
    private static final String PREFS = "miitmdid_stand_in";
    private static final String KEY_OAID = "oaid";

    /**
     * @param logOn whether the SDK logs; nothing is logged here
     * @return 0, the ids were handed to the listener
     */
    public static int InitSdk(Context context, boolean logOn, IIdentifierListener listener) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String saved = prefs.getString(KEY_OAID, null);
        if (saved == null) {
            saved = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_OAID, saved).apply();
        }
        final String oaid = saved;
        listener.OnSupport(true, new IdSupplier() {
            @Override
            public String getOAID() {
                return oaid;
            }
        });
        return 0;
    }
}
