/*
 * Shows a qualification-status prompt whose title, body and button text are chosen by setStates.
 * Its confirm button opens an activity by intent action, passing the string given to setSource.
 * Views are bound in init during construction, so setStates and setSource can be called any time
 * before confirm is tapped.
 */
package com.bratavik.company.service.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bratavik.company.service.shop.R;

public class DialogTip extends Dialog {
    private TextView tv_content, tv_title;
    private Button btn_confirm;

    /**
     * Sent as the "param" extra on confirm; it is null if setSource was never called.
     */
    private String mSource;

    public DialogTip(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogTip(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_tip);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y330);
        getWindow().setAttributes(params);
        // Unlike most dialogs here, a touch outside closes it.
        setCanceledOnTouchOutside(true);
        init();
    }

    public void init() {
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        btn_confirm = findViewById(R.id.btn_confirm);
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries only an action, so the activity is found through its intent
                // filter, and the extra is read under the key "param".
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyQualificationInfo");
                intent.putExtra("param", mSource);
                getContext().startActivity(intent);
                dismiss();
            }
        });
    }

    public void setStates(int states) {
        // Only 2, 3 and 4 change the text, covering the not-yet-certified, under-review and
        // rejected states. Any other value, such as 1, leaves whatever the layout or an earlier
        // call set.
        if (states == 2) {
            tv_title.setText("资质尚未认证");
            tv_content.setText("认证后可享受商品10倍曝光");
            btn_confirm.setText("立即认证");
        } else if (states == 3) {
            tv_title.setText("资质审核中");
            tv_content.setText("审核时长1个工作日");
            btn_confirm.setText("查看资质");
        } else if (states == 4) {
            tv_title.setText("资质审核不通过");
            tv_content.setText("请检查您的资质信息，并重新提交");
            btn_confirm.setText("查看原因");
        }
    }

    public void setSource(String source) {
        mSource = source;
    }
}
