/*
 * FFmpeg binary execution handler whose success and failure callbacks do nothing, so a subclass
 * may override either one alone.
 */
package com.bratavik.company.service.libraries.http.util.video.interfaces;

import nl.bravobit.ffmpeg.ExecuteBinaryResponseHandler;

public class VideoCompressListener extends ExecuteBinaryResponseHandler {

    @Override
    public void onSuccess(String message) {
    }

    @Override
    public void onFailure(String message) {
    }
}
