/*
 * Asks the user to confirm unlinking the account from WeChat or QQ, choosing the message by an
 * integer type. The constructor builds a fixed-size centered window and wires the three controls.
 * setmType sets the text and also the type that is later returned through OnItemClickListener on
 * confirm.
 */
package com.bratavik.company.service.libraries.http.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bratavik.company.service.libraries.R;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;

public class DialogUnbind extends Dialog {

    private TextView tv_type;
    private int mType;
    private OnItemClickListener itemClickListener;

    public DialogUnbind(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogUnbind(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_unbind);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y330);
        getWindow().setAttributes(params);
        // Outside taps are ignored; the cancel button, the close area or confirm end the dialog.
        setCanceledOnTouchOutside(false);
        initListener();
    }

    /**
     * Only 2 selects the WeChat text; any other value, such as 1 or 0, shows the QQ text. tv_type
     * is found in initListener, which the constructor has already run.
     */
    public void setmType(int mType) {
        this.mType = mType;
        if (mType == 2) {
            tv_type.setText("确定要解除账号与微信的关联吗?");
        } else {
            tv_type.setText("确定要解除账号与QQ的关联吗?");
        }
    }

    public void initListener() {
        // The text view is looked up here rather than in a separate init method, so setmType
        // depends on this having run.
        tv_type = (TextView) findViewById(R.id.tv_type);
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.ll_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirm leaves the dialog open. With one, the listener
                // receives mType and the dialog closes.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(mType);
                    dismiss();
                }

            }
        });
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
