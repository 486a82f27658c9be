/*
 * Tells the user that a shop has been created, in a centred dialog with cancel and confirm
 * buttons. Confirm passes true to an item listener and then closes the dialog.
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

/**
 * 创建好店铺 提示框
 */

public class DialogHaveShop extends Dialog {

    private OnItemClickListener itemClickListener;

    public DialogHaveShop(@NonNull Context context) {

        this(context, R.style.DigCustomDialog);

    }

    public DialogHaveShop(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        // setCancelable(false) below blocks both the back key and outside touches, so only the two
        // buttons can close the dialog.
        setContentView(R.layout.dialog_have_shop);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x640);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y290);
        getWindow().setAttributes(params);

        setCancelable(false);

        initListener();

    }

    public void initListener(){

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, confirm neither reports nor dismisses, so the dialog stays
                // open.
                if(itemClickListener!=null) {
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
