/*
 * Stand-in for the dueeeke video player's OnVideoViewStateChangeListener
 * (com.dueeeke.videoplayer.listener), which is not served by Maven Central: told of VideoView's
 * state changes.
 */
package com.dueeeke.videoplayer.listener;

public interface OnVideoViewStateChangeListener {
    /**
     * The view's screen mode changed; the stand-in view has only one, so it never calls this.
     */
    void onPlayerStateChanged(int playerState);

    /**
     * The play state changed to one of VideoView's STATE_ values, e.g. 3 playing.
     */
    void onPlayStateChanged(int playState);
}
