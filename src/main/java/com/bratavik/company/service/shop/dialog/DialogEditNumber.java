/*
 * Shows one saved phone number with options to delete it or edit it, using the add-number dialog's
 * listener type. The number passed to the constructor is stored before initListener runs, so
 * tv_number is filled at once. Delete reports that same number to the listener. Edit hands off to
 * a new DialogAddNumber built with the number and given the same listener.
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

/**
 * 编辑号码
 */
public class DialogEditNumber extends Dialog {
    /**
     * This listener is passed on to the DialogAddNumber opened by edit. Set it before the user
     * taps edit, because the value held at tap time is what gets passed.
     */
    private DialogAddNumber.OnAddPhoneNumberListener phoneNumberListener;
    private TextView tv_number;
    private String number;

    public DialogEditNumber(@NonNull Context context, String phoneNumber) {
        this(context, R.style.DigCustomDialog, phoneNumber);
    }

    public DialogEditNumber(@NonNull Context context, int themeResId, String phoneNumber) {
        super(context, themeResId);
        setContentView(R.layout.dialog_edit_number);
        this.number = phoneNumber;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y280);
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);
        initListener();
    }

    public void initListener() {
        tv_number = findViewById(R.id.tv_number);
        tv_number.setText(number);
        findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (phoneNumberListener != null) {
                    // Dismiss happens only when a listener is set; otherwise delete does nothing.
                    phoneNumberListener.onDelete(number);
                    dismiss();
                }
            }
        });
        findViewById(R.id.ll_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.btn_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogAddNumber dialogAddNumber = new DialogAddNumber(getContext(), number);
                dialogAddNumber.setPhoneNumberListener(phoneNumberListener);
                // This dialog is dismissed right after the edit dialog is shown, leaving only the
                // edit dialog on screen.
                dialogAddNumber.show();
                dismiss();
            }
        });
    }




    public void setPhoneNumberListener(DialogAddNumber.OnAddPhoneNumberListener phoneNumberListener) {
        this.phoneNumberListener = phoneNumberListener;
    }


}
