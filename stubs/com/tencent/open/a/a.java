/*
 * Stand-in for a class of the QQ SDK's log package (com.tencent.open.a), which is not served by
 * Maven Central: the file writer of the SDK's own log class f. It formats each message as a line
 * and hands it to the log file b; a() writes out what is held, b() closes the file.
 */
package com.tencent.open.a;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class a {
    private final b file;
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    public a(b file) {
        this.file = file;
    }

    /**
     * Writes e.g. "2024-01-02 10:00:00.000 I/tag [main] message".
     */
    public void b(int level, Thread thread, long time, String tag, String msg, Throwable throwable) {
        StringBuilder line = new StringBuilder();
        line.append(timeFormat.format(new Date(time))).append(' ')
                .append(d.a.b(level)).append('/').append(tag)
                .append(" [").append(thread.getName()).append("] ").append(msg).append('\n');
        if (throwable != null) {
            line.append(Log.getStackTraceString(throwable)).append('\n');
        }
        file.a(line.toString(), time);
    }

    public void a() {
        file.a();
    }

    public void b() {
        file.b();
    }
}
