/*
 * Stand-in for the QQ SDK's UnionInfo (com.tencent.connect), which is not served by Maven Central:
 * asks QQ for the signed-in user's union id. QQ is not here, so the request answers as cancelled.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.open.a.f;
import com.tencent.tauth.IUiListener;

public class UnionInfo {
    private final QQToken token;

    public UnionInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUnionId(IUiListener listener) {
        f.c("openSDK_LOG.UnionInfo", "getUnionId for app " + token.getAppId() + ": no QQ here, answered as cancelled");
        listener.onCancel();
    }
}
