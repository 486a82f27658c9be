/*
 * Builds a full-width bottom sheet with delete and cancel actions and passes the delete tap to a
 * listener set by the caller. The constructor lays out the window and then wires the buttons. The
 * delete tap leaves the sheet open, so the listener has to dismiss it. With no listener set, the
 * tap does nothing.
 */
package com.bratavik.company.service.libraries.http.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bratavik.company.service.libraries.R;

/**
 * Bottom sheet offering to delete the tapped picture. Delete only reports to the listener, which
 * removes the picture and closes the sheet; cancel closes it.
 */
public class DialogDeletePic extends Dialog {

    private OnPictureDeleteListener deleteListener;

    public DialogDeletePic(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
    }

    public DialogDeletePic(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The content view must be set before initListener runs, because findViewById returns null
        // for the buttons until the layout is inflated.
        setContentView(R.layout.dialog_delete_pic);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 去掉Dialog左右的空隙
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // Changes to lp take effect only when setAttributes is called below.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        initListener();
    }

    /**
     * Calling this again replaces both click handlers instead of adding to them, because a view
     * holds only one OnClickListener.
     */
    public void initListener() {
        findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onDelete();
                }
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setDeleteListener(OnPictureDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface OnPictureDeleteListener {
        void onDelete();
    }
}
