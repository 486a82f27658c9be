/*
 * Stand-in for the dueeeke video player's BaseVideoController
 * (com.dueeeke.videoplayer.controller), which is not served by Maven Central: the overlay a
 * VideoView shows over its picture. The view hands itself in through setMediaPlayer and reports
 * each play state through setPlayState.
 */
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseVideoController<T extends MediaPlayerControl> extends FrameLayout {
    protected T mMediaPlayer;

    public BaseVideoController(Context context) {
        super(context);
    }

    public void setMediaPlayer(T mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }

    /**
     * Called by the view with one of VideoView's STATE_ values.
     */
    public abstract void setPlayState(int playState);
}
