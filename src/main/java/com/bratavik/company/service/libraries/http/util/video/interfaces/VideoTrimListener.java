/*
 * Callbacks for a trim operation: its start, its finish with the resulting url, and its
 * cancellation.
 */
package com.bratavik.company.service.libraries.http.util.video.interfaces;

public interface VideoTrimListener {

    void onStartTrim();

    void onFinishTrim(String url);

    void onCancel();
}
