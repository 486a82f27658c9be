/*
 * A centered dialog from dialog_add_information that takes a single text entry in et_classify and,
 * on confirm, hands it to the listener set through setItemClickListener. It uses the same x690 by
 * y330 window size as DialogAddClassify and likewise cannot be closed by an outside touch.
 * btn_confirm submits, while iv_close and btn_cancel only dismiss, so text typed before closing is
 * still there the next time this instance is shown.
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

public class DialogAddInformation extends Dialog {
    private OnItemClickListener itemClickListener;
    private EditText et_classify;
    public DialogAddInformation(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogAddInformation(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_add_information);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        attributes.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y330);
        getWindow().setAttributes(attributes);
        // The back key still cancels, because the dialog stays cancelable; only outside touches
        // are turned off.
        setCanceledOnTouchOutside(false);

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
                // Zero-length input is rejected with a long toast, and the dialog stays open.
                // Whitespace alone counts as input.
                if (TextUtils.isEmpty(et_classify.getText().toString())) {
                    Toast.makeText(getContext(), "请输入所需材料", Toast.LENGTH_LONG).show();
                } else {
                    // If no listener is registered, the confirm tap is swallowed: nothing is sent,
                    // the field keeps its text and the dialog remains visible.
                    if  (itemClickListener != null) {
                        itemClickListener.onItemClick(et_classify.getText().toString());
                        et_classify.setText("");
                        et_classify.setHint("请输入所需材料");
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
