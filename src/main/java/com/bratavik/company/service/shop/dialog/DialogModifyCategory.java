/*
 * Asks for a new category name in a centred dialog that shows the current name above an input
 * field. Confirm with non-empty text passes the text to an item listener, clears the field and
 * closes the dialog; empty text shows a toast instead. The caller fills in the current name with
 * setName after construction.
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
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

/**
 * 修改分类 提示框
 */

public class DialogModifyCategory extends Dialog {

    private TextView tv_name;
    private EditText et_name;

    private OnItemClickListener itemClickListener;

    public DialogModifyCategory(@NonNull Context context) {

        this(context, R.style.DigCustomDialog);

    }

    public DialogModifyCategory(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        setContentView(R.layout.dialog_modify_category);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y280);
        getWindow().setAttributes(params);

        setCanceledOnTouchOutside(false);

        init();

    }

    /**
     * This works only after construction, because the constructor's call to init assigns tv_name.
     */
    public void setName(String name) {
        tv_name.setText(name);
    }

    public void init() {

        // The name views are bound to the tv_price and et_price ids in dialog_modify_category.
        tv_name = (TextView) findViewById(R.id.tv_price);

        et_name = (EditText) findViewById(R.id.et_price);

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isEmpty checks only for empty text, so whitespace such as " " is accepted as a
                // name.
                if (!TextUtils.isEmpty(et_name.getText().toString())) {
                    // Without a listener, nothing happens: the text stays and the dialog stays
                    // open.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(et_name.getText().toString());
                        // The field is cleared so that the next time this dialog instance is shown
                        // it starts empty with the prompt hint.
                        et_name.setText("");
                        et_name.setHint("请输入新分类名称");
                        dismiss();
                    }
                } else {
                    Toast.makeText(getContext(), "请输入新分类名称", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
