/*
 * Wheel picker over a list of names, as the express-company dialogs use it: setItems(list, index)
 * fills it and turns it to index, and getSelectedPosition gives the index in that list of the row
 * in the middle, so the caller can look the chosen entry up in its own parallel list.
 */
package com.bratavik.company.service.libraries.http.view.listwheelview;

import android.content.Context;
import android.util.AttributeSet;

import com.bratavik.company.service.libraries.http.view.wheelview.CustomWheelView;

/**
 * 列表滚轮选择
 */
public class ListWheelView extends CustomWheelView {

    public ListWheelView(Context context) {
        super(context);
    }

    public ListWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
