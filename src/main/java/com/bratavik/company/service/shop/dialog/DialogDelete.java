/*
 * Asks the user to confirm a deletion and signals it as index 0 through the item listener. It
 * reuses the dialog_exit_edit layout and relabels its confirm button. It also binds tv_tip in the
 * constructor, so setTip works right after construction. Cancel always dismisses; confirm
 * dismisses only after a listener has been told.
 */
package com.bratavik.company.service.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

public class DialogDelete extends Dialog {
    private OnItemClickListener itemClickListener;
    private TextView tv_tip;
    private Button btn_confirm;

    public DialogDelete(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogDelete(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_exit_edit);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x640);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y235);
        getWindow().setAttributes(params);
        // Outside touches don't close the dialog, so the user has to choose cancel or confirm, or
        // press back.
        setCanceledOnTouchOutside(false);
        initListener();
    }

    public void initListener() {
        tv_tip = findViewById(R.id.tv_tip);
        btn_confirm = findViewById(R.id.btn_confirm);
        // Setting the label in code replaces whatever text the shared layout gives this button.
        btn_confirm.setText("删除");
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no listener is registered, tapping confirm does nothing and the dialog stays
                // open.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(0);
                    dismiss();
                }
            }
        });
    }

    public void setTip(String tip) {
        tv_tip.setText(tip);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
