/*
 * Collects one line of text in a centered dialog built from dialog_add_classify and passes the
 * entered text to the registered listener on confirm. The window size comes from the x690 and y330
 * dimensions, and tapping outside does not cancel it. btn_confirm validates and submits, while
 * iv_close and btn_cancel both just dismiss. Text typed before closing is still there when this
 * instance is shown again.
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

public class DialogAddClassify extends Dialog {
    private OnItemClickListener itemClickListener;
    private EditText et_classify;

    public DialogAddClassify(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogAddClassify(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_add_classify);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        attributes.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y330);
        getWindow().setAttributes(attributes);
        setCanceledOnTouchOutside(false);

        // Field lookup happens after setContentView has inflated the layout and before the
        // listeners are wired.
        init();
        initListener();
    }

    public void init() {
        et_classify = findViewById(R.id.et_classify);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void initListener() {
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field shows a long toast and leaves the dialog open. Only null or
                // zero-length text counts as empty, so spaces are accepted.
                if (TextUtils.isEmpty(et_classify.getText().toString())) {
                    Toast.makeText(getContext(), "请输入分类名称", Toast.LENGTH_LONG).show();
                } else {
                    if  (itemClickListener != null) {
                        // The text goes to the listener before the field is reset, so the callback
                        // gets the value as typed. Clearing it and restoring the hint means a
                        // reused dialog opens empty.
                        itemClickListener.onItemClick(et_classify.getText().toString());
                        et_classify.setText("");
                        et_classify.setHint("请输入分类名称");
                        dismiss();
                    }
                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
