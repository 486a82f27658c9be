/*
 * Routes logging for this package through one lazily created f. Every message goes to e.a, and it
 * also goes to the instance's writer b_3 when d.a.a(c.b, level) passes. The static block calls c()
 * to pick a file and builds the shared c_3 from values held on c. Each new instance writes one
 * header line first, and b() tears down the writer so that the next a() call builds a fresh one.
 */
package com.tencent.open.a;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class f {
    /**
     * Built once at class load, so the file chosen by c() is fixed for the life of the process.
     */
    protected static final b c_3;
    public static f a_4 = null;
    protected a b_3;

    static {
        int maxLogFileSize = c.m;
        long maxLogDeadline = c.n;
        File firstValidLogFile = c();
        c_3 = new b(firstValidLogFile, maxLogFileSize, c.g, c.h, c.c, c.i, 10, c.e, maxLogDeadline);
    }

    public static f a() {
        // The first check avoids locking on every call, and the second, inside the lock, stops two
        // threads from both creating an instance.
        if (a_4 == null) {
            synchronized (f.class) {
                if (a_4 == null) {
                    a_4 = new f();
                    // Set again for each new instance, so after b() the header is written once
                    // more.
                    d_3 = true;
                }
            }
        }
        return a_4;
    }

    private f() {
        b_3 = new a(c_3);
    }

    protected void a(int level, String tag, String log, Throwable throwable) {
        if (d_3) {
            // The header is only written when this string is non-empty. Otherwise d_3 stays true
            // and the next message tries again.
            String combineMsg = com.tencent.open.utils.e.b();
            if (!TextUtils.isEmpty(combineMsg)) {
                combineMsg = combineMsg + " SDK_VERSION:3.3.0.lite";
                // If b_3 was already released by d(), the whole call returns and the current
                // message is dropped as well.
                if (b_3 == null) {
                    return;
                }
                e.a.b(32, Thread.currentThread(), System.currentTimeMillis(), "openSDK_LOG", combineMsg, null);
                b_3.b(32, Thread.currentThread(), System.currentTimeMillis(), "openSDK_LOG", combineMsg, null);
                d_3 = false;
            }
        }
        // e.a receives every message whatever its level, while b_3 only gets the ones that d.a.a
        // accepts.
        e.a.b(level, Thread.currentThread(), System.currentTimeMillis(), tag, log, throwable);
        if (d.a.a(c.b, level) && b_3 != null) {
            b_3.b(level, Thread.currentThread(), System.currentTimeMillis(), tag, log, throwable);
        }
    }

    /**
     * The static helpers use fixed levels of 1, 2, 4, 8 and 16, and the overloads with a throwable
     * reuse 2 and 16.
     */
    public static final void a(String tag, String log) {
        a().a(1, tag, log, null);
    }

    public static final void b(String tag, String log) {
        a().a(2, tag, log, null);
    }

    public static final void a(String tag, String log, Throwable throwable) {
        a().a(2, tag, log, throwable);
    }

    public static final void c(String tag, String log) {
        a().a(4, tag, log, null);
    }

    public static final void d(String tag, String log) {
        a().a(8, tag, log, null);
    }

    public static final void e(String tag, String log) {
        a().a(16, tag, log, null);
    }

    public static final void b(String tag, String log, Throwable throwable) {
        a().a(16, tag, log, throwable);
    }

    private static boolean d_3 = false;

    public static void b() {
        // a() builds an instance if none exists, so this can create one only to close it. Clearing
        // a_4 makes the next a() wrap c_3 in a new a.
        synchronized (f.class) {
            a().d();
            if (a_4 != null) {
                a_4 = null;
            }
        }
    }

    protected static File c() {
        String logFileName = c.d;
        boolean useExternalDir = false;
        try {
            // Any throwable from this check is printed and leads to the internal directory.
            d.c externalAviSpace = d.b.b();
            if (externalAviSpace != null && externalAviSpace.c() > c.f) {
                useExternalDir = true;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        if (useExternalDir) {
            return new File(Environment.getExternalStorageDirectory(), logFileName);
        }
        return new File(com.tencent.open.utils.e.c(), logFileName);
    }

    protected void d() {
        // Dropping b_3 after closing it makes a second call do nothing.
        if (b_3 != null) {
            b_3.a();
            b_3.b();
            b_3 = null;
        }
    }
}
