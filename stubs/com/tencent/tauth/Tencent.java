/*
 * Stand-in for the QQ SDK's Tencent entry point (com.tencent.tauth), which is not served by Maven
 * Central. QQ is not here, so a sign-in or a share answers at once as cancelled by the user. The
 * session values (open id, access token and its expiry) are kept as given, and the calls are
 * logged through the SDK's own log class com.tencent.open.a.f.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.open.a.f;

public class Tencent {
    private static final String TAG = "openSDK_LOG.Tencent";

    private final QQToken qqToken;

    private Tencent(String appId) {
        qqToken = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        com.tencent.open.utils.e.a(context);
        return new Tencent(appId);
    }

    /**
     * Answers as a sign-in the user cancelled; returns 0, the request was handled.
     */
    public int login(Activity activity, String scope, IUiListener listener) {
        f.c(TAG, "login, scope " + scope + ": no QQ here, answered as cancelled");
        listener.onCancel();
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        f.c(TAG, "shareToQQ: no QQ here, answered as cancelled");
        listener.onCancel();
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        f.c(TAG, "shareToQzone: no QQ here, answered as cancelled");
        listener.onCancel();
    }

    /**
     * No QQ screen is ever started here, so no result belongs to the SDK: returns false and calls
     * nothing.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void setOpenId(String openId) {
        qqToken.setOpenId(openId);
    }

    /**
     * @param expiresIn seconds from now, as the sign-in response gives it
     */
    public void setAccessToken(String accessToken, String expiresIn) {
        qqToken.setAccessToken(accessToken, expiresIn);
    }

    public boolean isSessionValid() {
        return qqToken.isSessionValid();
    }

    public QQToken getQQToken() {
        return qqToken;
    }
}
