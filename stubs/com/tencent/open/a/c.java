/*
 * Stand-in for a class of the QQ SDK's log package (com.tencent.open.a), which is not served by
 * Maven Central: the settings the SDK's own log class f (kept in src/main/java) reads to build its
 * log file.
 */
package com.tencent.open.a;

public class c {
    /**
     * Levels written to the file, as a mask of f's levels: 2 (debug) and up, plus 32 (the header).
     */
    public static int b = 2 | 4 | 8 | 16 | 32;
    /**
     * Name of the log file, before its suffix.
     */
    public static String c = "OpenSDK.File.Tracer";
    /**
     * Directory of the log files, under external storage or the app's files directory.
     */
    public static String d = "tencent/openSDK_logs";
    public static String e = ".log";
    /**
     * External storage is used only with more than this many bytes free.
     */
    public static long f = 8L * 1024 * 1024;
    /**
     * Characters held in memory before they are written out.
     */
    public static int g = 4 * 1024;
    /**
     * Milliseconds a held line may wait before it is written out.
     */
    public static long h = 10 * 1000L;
    /**
     * Rotated files kept besides the current one.
     */
    public static int i = 2;
    /**
     * Size in bytes past which the current file is rotated.
     */
    public static int m = 1024 * 1024;
    /**
     * Age in milliseconds past which a rotated file is deleted.
     */
    public static long n = 7L * 24 * 60 * 60 * 1000;
}
