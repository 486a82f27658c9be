/*
 * Stand-in for the dueeeke video player's ExoMediaPlayerFactory (com.dueeeke.videoplayer.exo),
 * which is not served by Maven Central: names ExoPlayer as the decoder.
 */
package com.dueeeke.videoplayer.exo;

import com.dueeeke.videoplayer.player.PlayerFactory;

public class ExoMediaPlayerFactory extends PlayerFactory {

    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }
}
