/*
 * Shows a centered tip dialog with a settable message and two buttons whose clicks are forwarded
 * to a caller-supplied listener. Unlike the other task dialogs, tapping outside closes it.
 */
package com.bratavik.company.service.shop.dialog.task;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

/**
 * 体验提示弹出框
 */
public class DialogExperienceTip extends Dialog {

    /**
     * Set through setItemClickListener; while it is null, neither button does anything, not even
     * dismiss.
     */
    private OnItemClickListener itemClickListener;

    private TextView tv_result;

    public DialogExperienceTip(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogExperienceTip(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_experience_tip);

        //居中显示并设置固定宽高
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y254);
        getWindow().setAttributes(params);

        // An outside tap cancels the dialog without notifying the listener.
        setCanceledOnTouchOutside(true);

        initListener();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void initListener(){
        tv_result = (TextView) findViewById(R.id.tv_result);
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button passes a fixed text value to the listener and then closes the
                // dialog; the confirm button below passes the integer 1 instead, so the two calls
                // differ only in their argument.
                if (DialogExperienceTip.this.itemClickListener != null){
                    itemClickListener.onItemClick("不再提示");
                    dismiss();
                }
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DialogExperienceTip.this.itemClickListener != null){
                    itemClickListener.onItemClick(1);
                    dismiss();
                }
            }
        });
    }

    /**
     * Relies on the constructor having run initListener, which looks up tv_result.
     */
    public void setResult(String result){
        tv_result.setText(result);
    }
}
