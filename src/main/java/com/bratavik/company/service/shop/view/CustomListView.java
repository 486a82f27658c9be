/*
 * The app's list that shows all its rows inside a scroll view or inside another list's row (the
 * products of an order card, the shop's contact numbers, the task list). It is the library's
 * MyListView under the name the app's layouts use.
 */
package com.bratavik.company.service.shop.view;

import android.content.Context;
import android.util.AttributeSet;

import com.bratavik.company.service.libraries.http.view.MyListView;

/**
 * 显示全部行的ListView
 */
public class CustomListView extends MyListView {

    public CustomListView(Context context) {
        super(context);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
