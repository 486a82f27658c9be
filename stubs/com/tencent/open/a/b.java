/*
 * Stand-in for a class of the QQ SDK's log package (com.tencent.open.a), which is not served by
 * Maven Central: the log file of the SDK's own log class f. Lines are held in memory and written
 * out once enough are held or the oldest has waited long enough; past its size limit the file is
 * rotated, and rotated files past their age are deleted.
 */
package com.tencent.open.a;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

public class b {
    private final File dir;
    private final int maxFileSize;
    private final int holdChars;
    private final long holdMillis;
    private final String name;
    private final int keptFiles;
    private final String suffix;
    private final long keepMillis;

    private final StringBuilder held = new StringBuilder();
    private long heldSince;
    private boolean closed;

    /**
     * @param dir         directory of the log files
     * @param maxFileSize bytes past which the current file is rotated
     * @param holdChars   characters held before they are written out
     * @param holdMillis  milliseconds a held line may wait before it is written out
     * @param name        file name before the suffix
     * @param keptFiles   rotated files kept besides the current one
     * @param priority    priority of a writer thread; lines are written on the caller's thread
     *                    here, so it is not used
     * @param suffix      file name suffix
     * @param keepMillis  age past which a rotated file is deleted
     */
    public b(File dir, int maxFileSize, int holdChars, long holdMillis, String name, int keptFiles,
             int priority, String suffix, long keepMillis) {
        this.dir = dir;
        this.maxFileSize = maxFileSize;
        this.holdChars = holdChars;
        this.holdMillis = holdMillis;
        this.name = name;
        this.keptFiles = keptFiles;
        this.suffix = suffix;
        this.keepMillis = keepMillis;
    }

    /**
     * Holds a line logged at time; a closed file takes no more lines.
     */
    public synchronized void a(String line, long time) {
        if (closed) {
            return;
        }
        if (held.length() == 0) {
            heldSince = time;
        }
        held.append(line);
        if (held.length() >= holdChars || time - heldSince >= holdMillis) {
            a();
        }
    }

    /**
     * Writes out the held lines. A failed write drops them: logging never stops the caller.
     */
    public synchronized void a() {
        if (held.length() == 0) {
            return;
        }
        byte[] bytes = held.toString().getBytes(Charset.forName("UTF-8"));
        held.setLength(0);
        File current = file(0);
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return;
            }
            if (current.length() + bytes.length > maxFileSize) {
                rotate();
            }
            OutputStream out = new FileOutputStream(current, true);
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Writes out what is held and takes no more lines.
     */
    public synchronized void b() {
        a();
        closed = true;
    }

    /**
     * name.log becomes name.1.log, name.1.log becomes name.2.log and so on; the oldest beyond
     * keptFiles and any rotated file older than keepMillis are deleted.
     */
    private void rotate() {
        file(keptFiles).delete();
        for (int i = keptFiles - 1; i >= 0; i--) {
            File from = file(i);
            if (from.exists()) {
                from.renameTo(file(i + 1));
            }
        }
        long now = System.currentTimeMillis();
        for (int i = 1; i <= keptFiles; i++) {
            File rotated = file(i);
            if (rotated.exists() && now - rotated.lastModified() > keepMillis) {
                rotated.delete();
            }
        }
    }

    private File file(int index) {
        return new File(dir, index == 0 ? name + suffix : name + "." + index + suffix);
    }
}
