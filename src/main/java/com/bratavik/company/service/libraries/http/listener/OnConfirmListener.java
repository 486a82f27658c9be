/*
 * One no-argument callback, onConfirm, for a confirmation event.
 */
package com.bratavik.company.service.libraries.http.listener;

public interface OnConfirmListener {
    void onConfirm();
}
