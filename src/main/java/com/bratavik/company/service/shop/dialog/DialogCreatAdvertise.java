/*
 * Shows a bottom sheet with two choices and reports which one was tapped through a shared item
 * listener. The constructor pins the window to the bottom edge at full width with a fixed height,
 * then wires the two views. The caller registers the listener with setItemClickListener before the
 * user taps.
 */
package com.bratavik.company.service.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

public class DialogCreatAdvertise extends Dialog {
    private OnItemClickListener itemClickListener;

    public DialogCreatAdvertise(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
    }

    public DialogCreatAdvertise(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_creat_advertise);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y177);
        // A zero y offset keeps the sheet flush with the bottom edge chosen by setGravity above.
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        init();
        initListener();

    }

    public void init() {

    }


    public void initListener() {
        // The ll_recommend view reports index 0 and tv_custom reports index 1. Each closes the
        // sheet whether or not a listener is set, so a tap with no listener just drops the choice.
        findViewById(R.id.ll_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(0);
                }
                dismiss();
            }
        });
        findViewById(R.id.tv_custom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(1);
                }
                dismiss();
            }
        });

    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
