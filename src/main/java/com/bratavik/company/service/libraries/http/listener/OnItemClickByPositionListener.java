/*
 * Click callback that passes the clicked item's data and its position.
 */
package com.bratavik.company.service.libraries.http.listener;

public interface OnItemClickByPositionListener {
    void onPositionClick(Object data, int position);
}
