/*
 * Shows a centered confirmation dialog for adding a recommended tag. The dialog takes no input of
 * its own: confirm reports an empty string through the OnItemClickListener, and cancel just
 * dismisses. The constructor sizes the window from dimension resources and wires both buttons
 * through initListener.
 */
package com.bratavik.company.service.shop.dialog.client;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

/**
 * 添加推荐标签对话框
 */
public class DialogAddRecommendTag extends Dialog {

    private OnItemClickListener itemClickListener;

    public DialogAddRecommendTag(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogAddRecommendTag(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_add_recommend_tag);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y197);
        getWindow().setAttributes(params);
        initListener();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void initListener(){
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the confirm button does nothing and the dialog stays open.
                // With a listener, the empty string is the only value ever passed, so the receiver
                // must not expect a tag name.
                if(itemClickListener != null){
                    itemClickListener.onItemClick("");
                    dismiss();
                }
            }
        });
    }
}
