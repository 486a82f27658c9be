/*
 * Shows a fixed-size centered confirmation dialog with cancel and confirm buttons. Cancel just
 * closes it, and confirm reports true to the listener set through setItemClickListener before
 * closing. setCancelable(false) stops both the back key and outside touches from closing it, so
 * the two buttons are the only way out.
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

public class DialogAddProduct extends Dialog {
    private OnItemClickListener itemClickListener;

    public DialogAddProduct(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogAddProduct(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_add_product);

        //设置弹出框的window相关
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x640);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y320);
        this.getWindow().setAttributes(params);

        setCancelable(false);

        initListener();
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
                // If no listener has been set, confirm neither reports nor dismisses, so the
                // dialog stays open.
                if (itemClickListener != null) {
                    // Boolean true is the only value this dialog ever sends.
                    itemClickListener.onItemClick(true);
                    dismiss();
                }
            }
        });
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
