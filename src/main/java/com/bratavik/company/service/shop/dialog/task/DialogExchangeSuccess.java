/*
 * Shows a centered, fixed-size confirmation that an exchange succeeded, closable only through its
 * OK button or the back key, since outside taps are disabled.
 */
package com.bratavik.company.service.shop.dialog.task;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bratavik.company.service.shop.R;

/**
 * 兑换抽奖-兑换成功
 */
public class DialogExchangeSuccess extends Dialog {

    public DialogExchangeSuccess(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogExchangeSuccess(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_exchange_success);

        //居中显示并设置固定宽高
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        // Width and height come from dimension resources, so the pixel size follows the device's
        // resource qualifiers instead of a hard-coded value.
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y313);
        getWindow().setAttributes(params);

        setCanceledOnTouchOutside(false);

        initListener();
    }

    public void initListener(){

        // The OK button only dismisses; nothing is reported back to the caller.
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
