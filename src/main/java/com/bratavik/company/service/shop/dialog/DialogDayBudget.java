/*
 * Collects a daily budget amount, checks it, and hands it to the caller as a BigDecimal. The close
 * icon and the cancel button only dismiss. Confirm parses the text and rejects amounts whose
 * integer part is under 10. On success it notifies the listener, resets the field and closes.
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

import java.math.BigDecimal;

public class DialogDayBudget extends Dialog {
    private EditText et_money;
    private OnItemClickListener itemClickListener;
    /**
     * Holds the most recent amount that parsed, including one that the minimum check then rejects.
     */
    private BigDecimal dayBudget;

    public DialogDayBudget(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogDayBudget(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.layout_dialog_day_budget);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x640);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y506);
        getWindow().setAttributes(params);

        // Only touches outside the window are blocked here; cancelable is left unchanged, so the
        // back key can still close the dialog.
        setCanceledOnTouchOutside(false);
        init();
        initListener();
    }

    public void init() {
        et_money = findViewById(R.id.et_money);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public void initListener() {
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogDayBudget.this.dismiss();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(et_money.getText().toString())) {
                    Toast.makeText(getContext(), "请输入账户日预算", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        // BigDecimal throws NumberFormatException for text such as "12a" or a lone
                        // ".". That case shows the same prompt as empty input and leaves the
                        // dialog open.
                        dayBudget = new BigDecimal(et_money.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(getContext(), "请输入账户日预算", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // intValue drops the fraction, so 9.99 becomes 9 and is rejected while 10.5
                    // becomes 10 and passes. Negative amounts are rejected as well.
                    if (dayBudget.intValue() < 10) {
                        Toast.makeText(getContext(), "账户日预算不能小于10元", Toast.LENGTH_SHORT).show();
                    } else {
                        // The field is cleared and the dialog closed only when a listener exists;
                        // without one, a valid confirm leaves everything as it was.
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(dayBudget);
                            et_money.setText("");
                            et_money.setHint("请输入账户日预算");
                            dismiss();
                        }
                    }
                }
            }
        });
    }

}
