/*
 * Shows a centered dialog where the user types a new price next to the current one, and hands an
 * accepted entry to an OnItemClickListener. The constructor sets the layout, sizes the window from
 * dimension resources and binds the views, so setPrice works any time after construction. Confirm
 * validates the text before calling back.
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

public class DialogModifyPrice extends Dialog {
    private EditText et_price;
    private TextView tv_price;

    /**
     * Receives the entered price text. While it is null, even a valid confirm neither calls back
     * nor closes the dialog.
     */
    private OnItemClickListener itemClickListener;

    public DialogModifyPrice(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogModifyPrice(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_modify_price);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y280);
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);
        tv_price = findViewById(R.id.tv_price);
        init();
    }

    public void setPrice(String price){
        // Prefixes the yuan sign, so setPrice("12.5") displays "¥ 12.5"; the string is shown as
        // given, not reformatted.
        tv_price.setText("¥ " + price);
    }

    public void init(){
        et_price = findViewById(R.id.et_price);

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty text, then unparsable text, then the floor of 1. Each
                // failure shows a toast and leaves the dialog open.
                if (!TextUtils.isEmpty(et_price.getText().toString())){
                    // Double.parseDouble throws NumberFormatException on text that is not a
                    // number, such as a lone ".", which is reported like an empty field.
                    double price;
                    try {
                        price = Double.parseDouble(et_price.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(getContext(), "请输入修改之后的价格", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Values below 1 are refused. For example, "0.5" parses to 0.5 and shows the
                    // minimum-price toast, while "1" passes.
                    if (price < 1){
                        Toast.makeText(getContext(), "价格不能小于1元", Toast.LENGTH_SHORT).show();
                    } else {
                        if (itemClickListener != null){
                            // Passes the raw text rather than the parsed double, so "01.50"
                            // reaches the listener unchanged.
                            itemClickListener.onItemClick(et_price.getText().toString());
                            dismiss();
                        }
                    }
                } else {
                    Toast.makeText(getContext(), "请输入修改之后的价格", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
