/*
 * Shows a fixed-size centered prompt. Its confirm button tries to open an external chat screen
 * through an ACTION_VIEW intent on a fixed URI, and its cancel button just closes it.
 * setCancelable(false) means the back key and outside touches leave the prompt open, so one of the
 * two buttons must be used.
 */
package com.bratavik.company.service.shop.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bratavik.company.service.shop.R;

public class DialogClientTip extends Dialog {
    public DialogClientTip(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogClientTip(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_client_tip);

        //设置弹出框的window相关
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x640);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y290);
        this.getWindow().setAttributes(params);

        setCancelable(false);

        initListener();
    }

    public void initListener() {
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scheme of this literal decides which installed app, if any, the system picks
                // to handle the view intent.
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=100000001&version=1";
                // If no installed app handles this scheme, startActivity throws
                // ActivityNotFoundException, which is caught here. A context that isn't an
                // activity also needs a new-task flag, and none is set.
                try {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // No app handles this scheme; just close the dialog.
                }
                // This line runs on both paths, so the prompt closes whether or not a chat screen
                // opened.
                dismiss();
            }
        });
    }
}
