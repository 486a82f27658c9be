/*
 * Asks the user to confirm deleting a product and calls a nested one-method listener on confirm.
 * Cancel and the ll_close view both dismiss, but confirm never does. So the listener is
 * responsible for closing the dialog once it has handled the deletion.
 */
package com.bratavik.company.service.shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bratavik.company.service.shop.R;

public class DialogDeleteProduct extends Dialog {
    private OnProductDeleteListener deleteListener;

    public DialogDeleteProduct(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogDeleteProduct(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_delete_product);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y330);
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);
        initListener();
    }

    public void initListener() {
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.ll_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
        // Unlike the other two views, this button leaves the dialog showing; calling dismiss is up
        // to the deleteListener.
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteListener != null) {
                    deleteListener.onDelete();
                }
            }
        });
    }

    public void setDeleteListener(OnProductDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * This callback is used only by this dialog. onDelete takes no arguments, so the caller must
     * already know which product is being deleted.
     */
    public interface OnProductDeleteListener {
        void onDelete();
    }
}
