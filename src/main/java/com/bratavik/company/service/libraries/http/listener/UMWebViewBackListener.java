/*
 * Two no-argument callbacks, webBack and webFinish, for web view navigation events.
 */
package com.bratavik.company.service.libraries.http.listener;

public interface UMWebViewBackListener {
    void webBack();

    void webFinish();
}
