/*
 * Shows a full-width sheet at the bottom of the screen that offers two media choices, image or
 * video. A tap on either choice reports an index to the listener set through setItemClickListener:
 * 0 for the image entry and 1 for the video entry. Neither choice closes the sheet, and only the
 * cancel entry dismisses it. After a choice, the sheet therefore stays open until it is cancelled
 * or dismissed from outside.
 */
package com.bratavik.company.service.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

public class DialogAddType extends Dialog {
    private Context mContext;
    private OnItemClickListener itemClickListener;

    public DialogAddType(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
    }

    public DialogAddType(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.layout_dialog_image_type);

        this.mContext = context;
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Removing the decor view's padding lets the MATCH_PARENT width reach both screen edges
        // instead of stopping at the window's inset.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = mContext.getResources().getDimensionPixelOffset(R.dimen.y266);
        // Because gravity is BOTTOM, y is the distance of the sheet from the bottom edge.
        lp.y = mContext.getResources().getDimensionPixelOffset(R.dimen.px0);

        dialogWindow.setAttributes(lp);
        initListener();
    }

    public void initListener() {
        findViewById(R.id.tv_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, taps on either choice have no effect.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(0);
                }
            }
        });

        findViewById(R.id.tv_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (itemClickListener != null) {
                    itemClickListener.onItemClick(1);
                }
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();

            }
        });
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
