/*
 * Collects a default per-click price and passes it to the caller as the raw entered string. The
 * close icon dismisses. Confirm checks only that the field is not empty, then calls the listener,
 * resets the field and closes. The dialog builds no numeric value itself, so any parsing or range
 * check is left to the listener.
 */
package com.bratavik.company.service.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

public class DialogEditPrice extends Dialog {
    private EditText et_price;
    private OnItemClickListener itemClickListener;

    public DialogEditPrice(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogEditPrice(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_edit_price);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x640);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y390);
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);
        init();
        initListener();
    }

    public void init() {
        et_price = findViewById(R.id.et_price);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public void initListener() {
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogEditPrice.this.dismiss();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text shows a toast and keeps the dialog open. Any non-empty text, even
                // text that is not a number, passes this check.
                if (TextUtils.isEmpty(et_price.getText().toString())) {
                    Toast.makeText(getContext(), "请输入默认点击单价", Toast.LENGTH_LONG).show();

                } else {
                    // With no listener set, confirm leaves the text in place and the dialog open.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(et_price.getText().toString());
                        // Clearing the text and restoring the hint means that showing the same
                        // instance again starts from an empty field.
                        et_price.setText("");
                        et_price.setHint("请输入默认点击单价");
                        dismiss();
                    }
                }
            }
        });
    }

}
