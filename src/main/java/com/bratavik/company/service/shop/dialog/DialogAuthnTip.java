/*
 * Shows a fixed-size centered prompt with cancel and confirm buttons. Cancel closes it, and
 * confirm notifies the listener from setItemClickListener before closing. setCancelable(false)
 * blocks the back key and outside touches, so only the buttons close it.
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

public class DialogAuthnTip extends Dialog {
    private OnItemClickListener itemClickListener;

    public DialogAuthnTip(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogAuthnTip(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_authn_tip);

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
                // Without a listener, confirm does nothing and the prompt stays open.
                if(itemClickListener!=null){
                    // The call itself is the confirmation, and the string argument carries no
                    // selection.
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
