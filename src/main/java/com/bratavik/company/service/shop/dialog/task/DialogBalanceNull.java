/*
 * Shows a fixed-size, centered dialog telling the user the balance is too low, offering either to
 * close it or to go to a recharge screen. The constructor chain inflates the layout, sizes the
 * window, blocks outside-tap dismissal and then wires both buttons, so callers only construct and
 * show it.
 */
package com.bratavik.company.service.shop.dialog.task;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bratavik.company.service.shop.R;

/**
 * 兑换抽奖-积水币不足弹出框
 */
public class DialogBalanceNull extends Dialog {

    public DialogBalanceNull(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogBalanceNull(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The layout must be set before initListener runs, because findViewById searches only the
        // content view and would return null otherwise.
        setContentView(R.layout.dialog_balance_null);

        //居中显示并设置固定宽高
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x640);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y264);
        getWindow().setAttributes(params);

        setCanceledOnTouchOutside(false);

        initListener();
    }

    public void initListener(){

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the recharge screen through an implicit action with param 2, then closes
                // this dialog; if no activity handles that action, startActivity throws.
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyRecharge");
                intent.putExtra("param", 2);
                getContext().startActivity(intent);
                dismiss();
            }
        });
    }
}
