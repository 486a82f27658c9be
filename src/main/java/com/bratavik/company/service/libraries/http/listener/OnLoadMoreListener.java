/*
 * Callback that asks for more items, given a starting offset and an item count.
 */
package com.bratavik.company.service.libraries.http.listener;

public interface OnLoadMoreListener {
    void onLoad(int offset, int itemCount);
}
