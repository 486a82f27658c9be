/*
 * Shows a shorter centered confirmation dialog with cancel and confirm buttons. Cancel closes it,
 * and confirm notifies the listener from setItemClickListener before closing.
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

public class DialogBalanceBack extends Dialog {
    private OnItemClickListener itemClickListener;

    public DialogBalanceBack(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogBalanceBack(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_balance_back);

        //设置弹出框的window相关
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x640);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y235);
        this.getWindow().setAttributes(params);

        // Only outside touches are blocked here; the dialog stays cancelable, so the back key
        // still closes it without notifying the listener.
        setCanceledOnTouchOutside(false);

        initListener();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void initListener() {
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener is set, confirm neither notifies nor dismisses.
                if(itemClickListener!=null){
                    // The call is the signal, and the string argument holds no selection.
                    itemClickListener.onItemClick("");
                    dismiss();
                }
            }
        });
    }
}
