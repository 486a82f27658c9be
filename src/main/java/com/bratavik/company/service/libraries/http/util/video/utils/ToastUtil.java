/*
 * Static helpers that show short or long toasts, handing the actual Toast call to
 * UIThreadUtil.runOnUiThread.
 */
package com.bratavik.company.service.libraries.http.util.video.utils;

import android.content.Context;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * description：吐丝工具类
 */
public class ToastUtil {

    //一次吐丝
    public static void show(final Context context, final CharSequence text) {
        // A null context or a null or empty text returns without showing anything.
        if (context == null || TextUtils.isEmpty(text)) return;
        UIThreadUtil.runOnUiThread(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
    }

    //一次吐丝
    public static void show(final Context context, final @StringRes int resId) {
        // Only the context is checked here; the resource id is passed to Toast as is.
        if (context == null) return;
        UIThreadUtil.runOnUiThread(() -> Toast.makeText(context, resId, Toast.LENGTH_SHORT).show());
    }

    //长时间吐丝
    public static void longShow(final Context context, final CharSequence text) {
        if (context == null || TextUtils.isEmpty(text)) return;
        UIThreadUtil.runOnUiThread(() -> Toast.makeText(context, text, Toast.LENGTH_LONG).show());
    }

}
