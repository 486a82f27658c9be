/*
 * Shows a centered, fixed-size informational dialog from its own layout whose single tv_ok action
 * closes it; touches outside are ignored.
 */
package com.bratavik.company.service.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bratavik.company.service.shop.R;

public class DialogOpenSuccess extends Dialog {
    public DialogOpenSuccess(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogOpenSuccess(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_open_success);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y254);
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);
        initListener();
    }

    /**
     * Wires the only action. No callback is offered, so a caller that needs to know about the
     * close must use the Dialog's own dismiss listener.
     */
    public void initListener(){
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
