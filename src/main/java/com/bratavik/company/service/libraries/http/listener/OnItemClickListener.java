/*
 * Click callback that passes only the clicked item's data, typed as Object.
 */
package com.bratavik.company.service.libraries.http.listener;

public interface OnItemClickListener {
    void onItemClick(Object data);
}
