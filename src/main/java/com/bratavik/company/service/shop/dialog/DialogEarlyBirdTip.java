/*
 * Shows a centred notice with cancel and confirm, and reports confirm as an empty string through
 * the item listener. Unlike the sibling dialogs, it lets a touch outside the window close it. Like
 * cancel, that gives the caller no callback.
 */
package com.bratavik.company.service.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

public class DialogEarlyBirdTip extends Dialog {
    private OnItemClickListener itemClickListener;

    public DialogEarlyBirdTip(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogEarlyBirdTip(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_earlybird_tip);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y254);
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);

        initListener();
    }

    public void initListener() {
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes without notifying the listener.
                dismiss();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // The empty string carries no data; the listener call itself is the signal.
                    // Dismiss follows only when a listener exists, so with none set, confirm
                    // leaves the dialog open.
                    itemClickListener.onItemClick("");
                    dismiss();
                }
            }
        });
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
