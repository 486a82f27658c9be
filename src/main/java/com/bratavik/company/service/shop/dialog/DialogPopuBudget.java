/*
 * Collects a budget amount as a BigDecimal, shows a balance supplied by the caller, and reports
 * the outcome through an OnItemClickListener. The close icon only dismisses, and cancel reports 0.
 * Confirm parses the field, requires a positive whole-number part, reports the amount, resets the
 * field and then dismisses. init runs in the constructor before initListener, so the fields used
 * by the click handlers and by setRemanentPoints are already bound.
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

import java.math.BigDecimal;

public class DialogPopuBudget extends Dialog {
    private EditText et_money;
    private TextView tv_balance;
    private OnItemClickListener itemClickListener;
    /**
     * Holds the last amount parsed on confirm, including one that the positive check then refused.
     */
    private BigDecimal popuBudget;

    public DialogPopuBudget(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogPopuBudget(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_popu_budget);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x640);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y663);
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);
        init();
        initListener();
    }

    public void init(){
        et_money = findViewById(R.id.et_money);
        tv_balance = findViewById(R.id.tv_balance);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setRemanentPoints(BigDecimal remanentPoints){
        // Uses BigDecimal.toString, which keeps the scale, so 1.50 displays as "1.50"; very small
        // or very large values may appear in exponent form.
        tv_balance.setText(remanentPoints.toString());
    }

    public void initListener(){
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){
                    // Cancel reports the integer 0, which is distinct from the BigDecimal that
                    // confirm sends, and it closes whether or not a listener is set.
                    itemClickListener.onItemClick(0);
                }
                dismiss();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_money.getText().toString())){
                    Toast.makeText(getContext(), "请输入推广预算", Toast.LENGTH_LONG).show();
                } else {
                    // new BigDecimal throws NumberFormatException on non-numeric text like ".", so
                    // such input is rejected with a prompt.
                    try {
                        popuBudget = new BigDecimal(et_money.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(getContext(), "请输入推广预算", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // intValue drops the fraction, so "0.9" becomes 0 and is refused, while "1.5"
                    // becomes 1 and the full 1.5 is passed on. A missing listener also leads to
                    // the refusal toast.
                    if (popuBudget.intValue() > 0 && itemClickListener != null) {
                        itemClickListener.onItemClick(popuBudget);
                        // Clearing the text and restoring the hint lets the same instance be shown
                        // again with an empty field.
                        et_money.setText("");
                        et_money.setHint("请输入推广预算");
                        dismiss();
                    } else {
                        Toast.makeText(getContext(), "充值金额不能小于0元", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
