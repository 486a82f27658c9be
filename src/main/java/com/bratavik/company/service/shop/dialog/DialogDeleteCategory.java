/*
 * Asks for confirmation before deleting a category and reports it through an OnConfirmListener
 * that takes no arguments. The constructor sizes and centres the window, blocks outside-touch
 * dismissal, and wires cancel and confirm. The caller sets the listener with setConfirmListener
 * before the user taps confirm.
 */
package com.bratavik.company.service.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bratavik.company.service.libraries.http.listener.OnConfirmListener;
import com.bratavik.company.service.shop.R;

public class DialogDeleteCategory extends Dialog {
    private OnConfirmListener confirmListener;

    public DialogDeleteCategory(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogDeleteCategory(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_delete_category);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y197);
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);
        initListener();
    }

    public void initListener() {
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel dismisses without any callback, so the caller gets no notice that the
                // user declined.
                dismiss();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm closes the dialog only after calling the listener. With no listener set,
                // the tap has no effect and the dialog stays up.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                    dismiss();
                }
            }
        });
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
