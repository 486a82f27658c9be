/*
 * Stand-in for bravobit's FFmpeg (nl.bravobit.ffmpeg), which is not served by Maven Central. No
 * ffmpeg binary ships here, so it reports itself unsupported on every device.
 */
package nl.bravobit.ffmpeg;

import android.content.Context;

public class FFmpeg {
    private static FFmpeg instance;

    private FFmpeg() {
    }

    public static synchronized FFmpeg getInstance(Context context) {
        if (instance == null) {
            instance = new FFmpeg();
        }
        return instance;
    }

    public boolean isSupported() {
        return false;
    }
}
