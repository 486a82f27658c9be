/*
 * Shows a centered, fixed-size dialog with static content from its layout and a close icon, and
 * reports nothing to the caller.
 */
package com.bratavik.company.service.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bratavik.company.service.shop.R;

public class DialogPriceRule extends Dialog {
    public DialogPriceRule(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogPriceRule(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_price_rule);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y397);
        getWindow().setAttributes(params);
        // Unlike most dialogs here, it stays cancelable, so the back key closes it too, and
        // outside touches follow whatever the theme sets.
        setCancelable(true);

        // The close icon is the only explicit way out, and it sends no callback.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
