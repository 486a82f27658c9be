/*
 * Shows a centered, fixed-size dialog reporting a failed exchange, with message text the caller
 * fills in through setResult and a single OK button that closes it.
 */
package com.bratavik.company.service.shop.dialog.task;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bratavik.company.service.shop.R;

/**
 * 兑换抽奖-兑换失败
 */
public class DialogExchangeFail extends Dialog {

    /**
     * Cached by initListener so setResult can update the message without another lookup.
     */
    private TextView tv_result;

    public DialogExchangeFail(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogExchangeFail(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_exchange_fail);

        //居中显示并设置固定宽高
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y254);
        getWindow().setAttributes(params);

        // Taps outside the window are ignored, leaving the OK button or the back key to close it.
        setCanceledOnTouchOutside(false);

        initListener();
    }

    public void initListener(){
        tv_result = (TextView) findViewById(R.id.tv_result);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Works any time after construction, since the constructor has already looked up tv_result
     * through initListener.
     */
    public void setResult(String result){
        tv_result.setText(result);
    }
}
