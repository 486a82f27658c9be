/*
 * Shows a centered dialog that collects one service name as free text. Confirm with non-empty text
 * hands that text to the listener from setItemClickListener, resets the field and closes the
 * dialog. Empty text instead shows a toast and keeps the dialog open. The close icon and the
 * cancel button both just dismiss and leave the typed text in place, and outside touches don't
 * close the dialog.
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

public class DialogAddService extends Dialog {

    private EditText et_number;
    private OnItemClickListener itemClickListener;

    public DialogAddService(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogAddService(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_add_service);

        //设置弹出框的window相关
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y340);
        this.getWindow().setAttributes(params);

        setCanceledOnTouchOutside(false);

        init();
        initListener();
    }

    public void init() {
        et_number = (EditText) findViewById(R.id.et_number);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void initListener() {
        //确定按钮
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only emptiness is checked, so text made only of spaces passes through unchanged,
                // with no trimming.
                if (!TextUtils.isEmpty(et_number.getText().toString())) {
                    // When no listener is set, non-empty input is neither reported nor cleared,
                    // and the dialog stays open.
                    if(itemClickListener!=null){
                        itemClickListener.onItemClick(et_number.getText().toString());
                        // The field is cleared before dismiss, so showing this same instance again
                        // starts from an empty field with the hint.
                        et_number.setHint("请输入服务名称");
                        et_number.setText("");
                        dismiss();
                    }
                } else {
                    Toast.makeText(getContext(), "请输入服务名称", Toast.LENGTH_SHORT).show();
                }
            }
        });


        //关闭dialog
        findViewById(R.id.ll_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //取消按钮
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
