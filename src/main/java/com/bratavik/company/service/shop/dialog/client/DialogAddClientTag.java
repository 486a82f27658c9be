/*
 * Shows a centered, fixed-size dialog with one text field for a new client tag name, and hands the
 * typed text to an OnItemClickListener. The constructor sets the layout, sizes the window from
 * dimension resources and blocks dismissal by outside touches. It then calls init to wire the
 * confirm, close and cancel buttons. setItemClickListener must be called before confirm does
 * anything.
 */
package com.bratavik.company.service.shop.dialog.client;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

public class DialogAddClientTag extends Dialog {

    private EditText et_number;
    private OnItemClickListener itemClickListener;

    public DialogAddClientTag(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogAddClientTag(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_add_tag);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y340);
        getWindow().setAttributes(params);
        // Touches outside the window do not dismiss it.
        setCanceledOnTouchOutside(false);
        init();
    }

    public void init(){
        et_number = findViewById(R.id.et_number);
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm is ignored, and the dialog stays open, when no listener is set or the
                // field is empty. Text made only of spaces still passes, because TextUtils.isEmpty
                // checks only for null or zero length.
                if (itemClickListener != null && !TextUtils.isEmpty(et_number.getText())) {
                    itemClickListener.onItemClick(et_number.getText().toString());
                    dismiss();
                    // The field is cleared after dismiss so the next show of this same instance
                    // starts blank. Close and cancel skip this step, so their text remains.
                    et_number.setText("");
                    et_number.setHint("输入标签名称(最多7个字)");
                }
            }
        });
        findViewById(R.id.ll_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
