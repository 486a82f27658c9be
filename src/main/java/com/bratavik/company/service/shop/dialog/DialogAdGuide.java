/*
 * A centered dialog built from dialog_layout_ad_guide. Tapping iv_next or iv_close just closes it,
 * while tapping iv_guide first notifies the optional listener with the value 0 and then closes it.
 * The constructor sizes the window from dimension resources and turns off dismissal by outside
 * touches, so these buttons or the back key close it.
 */
package com.bratavik.company.service.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

public class DialogAdGuide extends Dialog {
    private OnItemClickListener itemClickListener;

    public DialogAdGuide(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogAdGuide(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The content must be set before initListener runs, since a Dialog's findViewById only
        // searches content that has already been set.
        setContentView(R.layout.dialog_layout_ad_guide);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Width and height come from dimension resources. They take effect only when written back
        // through setAttributes below.
        attributes.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x626);
        attributes.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y541);
        getWindow().setAttributes(attributes);
        setCanceledOnTouchOutside(false);

        initListener();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void initListener() {
        findViewById(R.id.iv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.iv_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(0);
                }
                dismiss();
            }
        });
    }
}
