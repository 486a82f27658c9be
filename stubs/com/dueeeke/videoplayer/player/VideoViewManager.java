/*
 * Stand-in for the dueeeke video player's VideoViewManager (com.dueeeke.videoplayer.player), which
 * is not served by Maven Central: holds the app-wide VideoViewConfig.
 */
package com.dueeeke.videoplayer.player;

public class VideoViewManager {
    private static VideoViewConfig config;

    public static void setConfig(VideoViewConfig videoViewConfig) {
        config = videoViewConfig;
    }

    /**
     * Null until setConfig.
     */
    public static VideoViewConfig getConfig() {
        return config;
    }
}
