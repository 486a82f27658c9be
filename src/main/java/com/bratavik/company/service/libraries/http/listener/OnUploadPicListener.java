/*
 * Outcome callback for a picture upload: a URL on success, a message on failure.
 */
package com.bratavik.company.service.libraries.http.listener;

public interface OnUploadPicListener {
    void onSuccess(String url);

    void onFail(String word);
}
