/*
 * Asks a yes-or-no question and reports the answer through an OnItemClickListener: confirm sends
 * true, cancel sends false, and each then dismisses.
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

public class DialogShopOpenTip extends Dialog {
    /**
     * Must be set before the dialog is shown. Without it, neither button does anything.
     */
    private OnItemClickListener itemClickListener;

    public DialogShopOpenTip(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogShopOpenTip(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_shop_open_tip);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x640);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y290);
        getWindow().setAttributes(params);
        // Because the dialog is not cancelable and both buttons stay inert until a listener
        // exists, a dialog shown before setItemClickListener cannot be closed by the user.
        setCancelable(false);
        initListener();
    }


    public void initListener(){
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){
                    // The listener receives false here and true on confirm. Dismissing only after
                    // the callback keeps the dialog up while the listener runs.
                    itemClickListener.onItemClick(false);
                    dismiss();
                }
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){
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
