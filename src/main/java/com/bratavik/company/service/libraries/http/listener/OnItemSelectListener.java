/*
 * Callback that passes an item and a flag telling whether it was selected or deselected.
 */
package com.bratavik.company.service.libraries.http.listener;

public interface OnItemSelectListener {
    void onSelect(boolean select, Object item);
}
