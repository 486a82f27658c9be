/*
 * Stand-in for the dueeeke video player's MediaPlayerControl (com.dueeeke.videoplayer.controller),
 * which is not served by Maven Central: what a controller may ask of the view it drives.
 */
package com.dueeeke.videoplayer.controller;

public interface MediaPlayerControl {
    void start();

    void pause();

    boolean isPlaying();
}
