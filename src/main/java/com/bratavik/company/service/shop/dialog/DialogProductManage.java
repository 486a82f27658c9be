/*
 * Asks for a yes-or-no confirmation from a fixed layout. Cancel just closes the dialog, while
 * confirm calls an OnConfirmListener and then closes it.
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

public class DialogProductManage extends Dialog {
    /**
     * Set through setConfirmListener before showing. While it is null, the confirm button does
     * nothing and the dialog stays open.
     */
    private OnConfirmListener confirmListener;
    public DialogProductManage(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogProductManage(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_product_manage);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y197);
        getWindow().setAttributes(params);
        // Outside touches are ignored, but the back key can still cancel the dialog without any
        // callback.
        setCanceledOnTouchOutside(false);
        initListener();
    }

    public void initListener(){
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports nothing to the listener.
                dismiss();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null){
                    // The callback runs before dismiss, so it runs while the dialog is still
                    // showing.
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
