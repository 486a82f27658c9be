package com.bratavik.company.service.libraries.http.util;

import android.content.Context;

import com.bratavik.company.service.libraries.http.application.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps serializable values on disk under a key, one file per key in the app's cache directory, so
 * they outlive the process (e.g. the shop info shown at once on the next launch). Clearing the
 * app's cache removes them.
 */
public class CacheUtil {

    private static final String DIR_NAME = "object_cache";

    /**
     * Writes the value under key, replacing what was there. Returns false when it could not be
     * written.
     */
    public static boolean saveObject(Serializable obj, String key) {
        File file = getFile(key);
        if (file == null) {
            return false;
        }
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(file));
            out.writeObject(obj);
            out.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return false;
        } finally {
            close(out);
        }
    }

    /**
     * The value saved under key, or null when there is none or it cannot be read.
     */
    public static Object readObject(String key) {
        File file = getFile(key);
        if (file == null || !file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
        }
    }

    private static File getFile(String key) {
        Context context = BaseApplication.getInstance();
        if (context == null || key == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), DIR_NAME);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, key);
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
