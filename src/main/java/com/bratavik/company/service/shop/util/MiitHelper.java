/*
 * Asks the MSA device-id SDK for this device's open anonymous id (OAID) and hands it to the
 * AppIdsUpdater given at construction. ShopApplication uses it when the telephony id is missing.
 */
package com.bratavik.company.service.shop.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MiitHelper implements IIdentifierListener {
    private AppIdsUpdater appIdsUpdater;

    public MiitHelper(AppIdsUpdater callback) {
        appIdsUpdater = callback;
    }

    /**
     * The answer may come before this returns or later, on the SDK's thread. An SDK error code is
     * only logged, and then the callback is not called.
     */
    public void getDeviceIds(Context context) {
        int code = MdidSdkHelper.InitSdk(context, true, this);
        if (code != 0) {
            Log.w("MiitHelper", "MSA init failed: " + code);
        }
    }

    /**
     * Passes the OAID on; an unsupported device or an empty id calls nothing.
     */
    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        if (!isSupport || supplier == null) {
            return;
        }
        String oaid = supplier.getOAID();
        if (appIdsUpdater != null && !TextUtils.isEmpty(oaid)) {
            appIdsUpdater.OnIdsAvalid(oaid);
        }
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(@NonNull String ids);
    }
}
