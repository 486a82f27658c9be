package com.bratavik.company.service.libraries.http.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;
import com.dueeeke.videoplayer.player.VideoView;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;

/**
 * Overlay of a product video page: a thumbnail with a play button until the video first plays, the
 * play button again while it is paused. The play button starts the video, a tap while it plays
 * pauses it, and any other tap goes to the item click listener with the video view.
 */
public class MyVideoController<T extends MediaPlayerControl> extends BaseVideoController<T> {
    private ImageView iv_thumb;
    private ImageView iv_start;
    private OnItemClickListener itemClickListener;

    public MyVideoController(Context context) {
        super(context);
        iv_thumb = new ImageView(context);
        iv_thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(iv_thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        iv_start = new ImageView(context);
        iv_start.setImageResource(android.R.drawable.ic_media_play);
        addView(iv_start, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        iv_start.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMediaPlayer != null) {
                    mMediaPlayer.start();
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                } else if (itemClickListener != null) {
                    itemClickListener.onItemClick(mMediaPlayer);
                }
            }
        });
    }

    /**
     * The thumbnail the caller loads the video's first frame into.
     */
    public ImageView getThumb() {
        return iv_thumb;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Pauses the video if it is playing.
     */
    public void doPause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    @Override
    public void setPlayState(int playState) {
        iv_start.setVisibility(playState == VideoView.STATE_PLAYING ? View.GONE : View.VISIBLE);
        if (playState != VideoView.STATE_IDLE) {
            iv_thumb.setVisibility(View.GONE);
        }
    }
}
