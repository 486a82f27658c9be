/*
 * Stand-in for a class of the QQ SDK's utils package (com.tencent.open.utils), which is not served
 * by Maven Central: the app context the SDK was created with, the header line of the SDK's own
 * log class f and its internal log directory.
 */
package com.tencent.open.utils;

import android.content.Context;
import android.os.Build;

import java.io.File;

public class e {
    private static Context context;

    /**
     * Called by Tencent.createInstance.
     */
    public static void a(Context appContext) {
        if (appContext != null) {
            context = appContext.getApplicationContext();
        }
    }

    /**
     * Package, device and Android version, e.g. "com.example Pixel Android 14 (34)"; "" until
     * the SDK has a context, so f writes its header later.
     */
    public static String b() {
        if (context == null) {
            return "";
        }
        return context.getPackageName() + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE
                + " (" + Build.VERSION.SDK_INT + ")";
    }

    /**
     * The app's files directory, or the temp directory before the SDK has a context.
     */
    public static File c() {
        if (context == null) {
            return new File(System.getProperty("java.io.tmpdir"));
        }
        return context.getFilesDir();
    }
}
