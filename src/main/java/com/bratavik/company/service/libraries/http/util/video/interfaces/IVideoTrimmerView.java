/*
 * Contract for a video trimming view whose only callback is the teardown hook onDestroy.
 */
package com.bratavik.company.service.libraries.http.util.video.interfaces;

public interface IVideoTrimmerView {

    void onDestroy();
}
