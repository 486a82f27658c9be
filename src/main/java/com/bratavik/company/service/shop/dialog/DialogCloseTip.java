/*
 * Shows a centred notice with one message and a single OK button that closes it. The constructor
 * sizes the window from dimension resources, turns off cancelling so the back key cannot close it,
 * and looks up the message view. Because of that lookup, setTip can be called any time after
 * construction, before or after show.
 */
package com.bratavik.company.service.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bratavik.company.service.shop.R;

public class DialogCloseTip extends Dialog {

    private TextView tv_state;

    public DialogCloseTip(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogCloseTip(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_close_tip);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        lp.gravity = Gravity.CENTER;
        lp.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        lp.height = getContext().getResources().getDimensionPixelOffset(R.dimen.x254);
        dialogWindow.setAttributes(lp);
        // With cancelling off, the OK button's dismiss is the only way this dialog closes.
        setCancelable(false);
        init();

    }

    public void init() {
        tv_state = findViewById(R.id.tv_state);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });

    }

    public void setTip(String tip) {
        tv_state.setText(tip);
    }

}
