/*
 * Stand-in for a class of the QQ SDK's log package (com.tencent.open.a), which is not served by
 * Maven Central: the logcat writer every message of the SDK's own log class f goes to.
 */
package com.tencent.open.a;

import android.util.Log;

public class e {
    public static final e a = new e();

    public void b(int level, Thread thread, long time, String tag, String msg, Throwable throwable) {
        String text = "[" + thread.getName() + "] " + msg;
        if (throwable != null) {
            text = text + '\n' + Log.getStackTraceString(throwable);
        }
        Log.println(priority(level), tag, text);
    }

    private static int priority(int level) {
        switch (level) {
            case 1:
                return Log.VERBOSE;
            case 2:
                return Log.DEBUG;
            case 8:
                return Log.WARN;
            case 16:
                return Log.ERROR;
            default:
                return Log.INFO;
        }
    }
}
