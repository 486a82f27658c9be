/*
 * Asks the user to confirm leaving an edit screen in a fixed-size centred dialog. The constructor
 * sizes the window, blocks outside-touch cancelling and wires both buttons. The confirm button
 * reports through a listener that the caller supplies with setConfirmListener.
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

/**
 * 退出编辑提示框
 */

public class DialogExitEdit extends Dialog {

    /**
     * Set by the caller after construction; while it is null, the confirm button does nothing.
     */
    private OnConfirmListener confirmListener;

    public DialogExitEdit(@NonNull Context context) {

        this(context, R.style.DigCustomDialog);

    }

    public DialogExitEdit(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        setContentView(R.layout.dialog_exit_edit);

        // The window size comes from dimension resources, so the dialog keeps the same proportions
        // across screen densities.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x640);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y235);
        getWindow().setAttributes(params);

        // Only outside touches are blocked; the back key can still cancel the dialog.
        setCanceledOnTouchOutside(false);

        initListener();
    }

    public void initListener() {

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, and without a listener the dialog stays open
                // on confirm.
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
