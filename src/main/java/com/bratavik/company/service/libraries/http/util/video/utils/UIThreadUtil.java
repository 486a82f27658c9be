package com.bratavik.company.service.libraries.http.util.video.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程工具：runs a task on the UI thread, at once when already on it.
 */
public class UIThreadUtil {

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
