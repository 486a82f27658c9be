/*
 * Offers a single save action in a small centered dialog and reports the tap to an
 * OnItemClickListener. The caller registers the listener; the dialog only signals the choice and
 * does not save anything itself.
 */
package com.bratavik.company.service.libraries.http.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bratavik.company.service.libraries.R;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;

public class DialogSaveImg extends Dialog {

    private OnItemClickListener itemClickListener;

    public DialogSaveImg(@NonNull Context context) {
        this(context, R.style.CustomDialogFull);
    }

    public DialogSaveImg(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_save_img);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 去掉Dialog左右的空隙
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        lp.gravity = Gravity.CENTER;
        lp.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x250);
        lp.height = getContext().getResources().getDimensionPixelOffset(R.dimen.x100);
        dialogWindow.setAttributes(lp);
        // The back key and outside taps both dismiss the dialog without notifying the listener.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        init();
    }

    private void init() {
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional. When set, it gets an empty string as its argument. The
                // dialog closes in either case, unlike the order dialog, which stays open when no
                // listener is set.
                if (itemClickListener != null)
                    itemClickListener.onItemClick("");
                dismiss();
            }
        });
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
