/*
 * A centered dialog that reads one line of text from et_classify and, when confirm is pressed,
 * hands it as a String to the listener set by setItemClickListener. Empty input is refused with a
 * long toast, and the dialog stays open. After a successful confirm, the field is cleared and its
 * hint restored before dismissal, so showing the same instance again starts blank. Cancel only
 * dismisses, and touches outside the dialog do not close it.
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

public class DialogAddAttribute extends Dialog {
    private OnItemClickListener itemClickListener;
    private EditText et_classify;

    public DialogAddAttribute(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogAddAttribute(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_add_attribute);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x640);
        attributes.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y235);
        getWindow().setAttributes(attributes);
        setCanceledOnTouchOutside(false);

        // init runs after setContentView so that et_classify resolves from the inflated layout.
        // The click handlers read that field when they are clicked.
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
                // TextUtils.isEmpty only checks for null or zero length, so an entry of only
                // spaces, such as " ", passes.
                if (TextUtils.isEmpty(et_classify.getText().toString())) {
                    Toast.makeText(getContext(), "请输入属性", Toast.LENGTH_LONG).show();
                } else {
                    // With no listener set, a non-empty confirm does nothing: the text stays and
                    // the dialog remains open.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(et_classify.getText().toString());
                        et_classify.setText("");
                        et_classify.setHint("请输入属性");
                        dismiss();
                    }
                }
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
