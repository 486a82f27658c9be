/*
 * Presents a bottom sheet of four share targets and forwards the chosen one to an OnShareListener.
 * The constructor stretches the window to full width, pins it to the bottom at a resource-defined
 * height and wires each entry. The caller supplies the listener with setShareListener. Both WeChat
 * entries go to one callback and are told apart by the mark argument.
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

public class DialogShare extends Dialog {

    private OnShareListener shareListener;

    public DialogShare(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
    }

    public DialogShare(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_share);
        //获得dialog的window窗口
        Window dialogWindow = getWindow();
        //获得窗口的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 去掉Dialog左右的空隙
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y270);
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 将属性设置给窗口
        dialogWindow.setAttributes(lp);
        initListener();
    }

    public void initListener() {
        findViewById(R.id.ll_session).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each entry closes the dialog first and then calls the listener. With no listener
                // set, a tap is ignored and the sheet stays open.
                if (shareListener != null) {
                    dismiss();
                    // ll_session sends 0 and ll_friend sends 1, the two marks that toWeChart
                    // documents.
                    shareListener.toWeChart(0);
                }
            }
        });

        findViewById(R.id.ll_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    dismiss();
                    shareListener.toWeChart(1);
                }
            }
        });

        findViewById(R.id.ll_qzone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    dismiss();
                    shareListener.toQzone();
                }
            }
        });

        findViewById(R.id.ll_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    dismiss();
                    shareListener.toQQ();
                }
            }
        });
    }

    public void setShareListener(OnShareListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * Callback for the chosen target. Implementations run after the dialog has already been
     * dismissed.
     */
    public interface OnShareListener {
        /**
         * @param mark 0-微信
         *             1-朋友圈
         */
        void toWeChart(int mark);

        void toQzone();

        void toQQ();
    }
}
