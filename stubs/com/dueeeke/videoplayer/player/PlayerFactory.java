/*
 * Stand-in for the dueeeke video player's PlayerFactory (com.dueeeke.videoplayer.player), which is
 * not served by Maven Central: the decoder a VideoViewConfig names. The stand-in VideoView decodes
 * nothing, so it only records the choice.
 */
package com.dueeeke.videoplayer.player;

public abstract class PlayerFactory {
}
