/*
 * Stand-in for a class of the QQ SDK's log package (com.tencent.open.a), which is not served by
 * Maven Central: the level check and the storage look-up the SDK's own log class f uses.
 */
package com.tencent.open.a;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class d {

    /**
     * Log levels: 1 verbose, 2 debug, 4 info, 8 warn, 16 error, 32 the header line.
     */
    public static class a {
        /**
         * True when level is one of the levels in mask.
         */
        public static boolean a(int mask, int level) {
            return (mask & level) == level;
        }

        /**
         * The letter a log line shows for the level.
         */
        public static String b(int level) {
            switch (level) {
                case 1:
                    return "V";
                case 2:
                    return "D";
                case 4:
                    return "I";
                case 8:
                    return "W";
                case 16:
                    return "E";
                default:
                    return "-";
            }
        }
    }

    public static class b {
        /**
         * Space on external storage, or null when it is not mounted writable.
         */
        public static c b() {
            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                return null;
            }
            return new c(Environment.getExternalStorageDirectory());
        }
    }

    /**
     * Space on the file system holding a directory.
     */
    public static class c {
        private final File dir;

        public c(File dir) {
            this.dir = dir;
        }

        /**
         * Bytes free for the app.
         */
        public long c() {
            return new StatFs(dir.getPath()).getAvailableBytes();
        }
    }
}
