/*
 * Shows a centered message dialog whose body text the caller supplies through setContent, with one
 * button that closes it.
 */
package com.bratavik.company.service.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bratavik.company.service.shop.R;

public class DialogQuaTip extends Dialog {
    private TextView tv_content;

    public DialogQuaTip(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogQuaTip(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Uses the dialog_invoice layout, which must contain tv_content and tv_ok because init
        // looks both up.
        setContentView(R.layout.dialog_invoice);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y330);
        getWindow().setAttributes(params);
        // Outside touches are ignored, but the back key still closes the dialog.
        setCanceledOnTouchOutside(false);
        init();
    }

    public void init(){
        // Kept as a field so setContent can change the text at any time after construction, even
        // while the dialog is showing.
        tv_content = findViewById(R.id.tv_content);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setContent(String content){
        tv_content.setText(content);
    }
}
