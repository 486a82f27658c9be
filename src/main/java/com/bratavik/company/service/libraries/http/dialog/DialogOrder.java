/*
 * Shows a centered confirmation prompt for order actions, with the message and button labels
 * chosen by an integer type. The constructor inflates the layout, sizes the window, looks up the
 * three views and wires the buttons, so setmType can be called any time after construction.
 * setmType stores the type and relabels the views through setButton. The confirm button later
 * hands that same type to the registered OnItemClickListener, so one dialog class serves many
 * different order actions.
 */
package com.bratavik.company.service.libraries.http.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bratavik.company.service.libraries.R;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;

public class DialogOrder extends Dialog {

    private TextView tv_desc;
    private Button btn_cancel, btn_confirm;
    private OnItemClickListener itemClickListener;
    /**
     * Action code chosen by the caller. It starts at 0, which matches no branch of setButton, so
     * until setmType is called the texts come from the layout.
     */
    private int mType;

    public DialogOrder(@NonNull Context context) {
        this(context, R.style.DigCustomDialog);
    }

    public DialogOrder(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_order);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // Width and height come from dimension resources, so the window has a fixed size per
        // device configuration instead of wrapping its content.
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x690);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y197);
        getWindow().setAttributes(params);
        // Touching outside does not close the dialog. The dialog stays cancelable, so the back key
        // and the two buttons still close it.
        setCanceledOnTouchOutside(false);
        // init must run before initListener, because the listeners are attached to the buttons
        // that init looks up.
        init();
        initListener();
    }

    public void init() {
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
    }

    public void initListener() {
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog and does not notify the listener.
                dismiss();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, confirm does nothing and the dialog stays open.
                if (itemClickListener != null) {
                    // Passes the current type back so the caller can tell which action was
                    // confirmed. For example, after setmType(3) the listener receives 3.
                    itemClickListener.onItemClick(mType);
                    dismiss();
                }
            }
        });
    }

    /**
     * Picks the texts and the confirm-button color from mType through an if-else chain. A value
     * that is not listed, such as 0, 7 or 12, leaves whatever texts and color were set before,
     * from the layout or an earlier call. Needs init to have run, since it writes the looked-up
     * views.
     */
    public void setButton() {
        if (mType == -1) {
            // Type -1 is the only case about leaving an unpaid order: cancel reads as continue
            // paying and confirm as leave.
            tv_desc.setText("订单还未支付，确认离开？");
            btn_cancel.setText("继续支付");
            btn_confirm.setText("确认离开");
            btn_confirm.setTextColor(getContext().getResources().getColor(R.color.app_main_color));
        } else if (mType == 3) {
            // Example: setmType(3) asks whether to delete the order, with Cancel and Delete
            // labels. Only this branch colors confirm red; every other branch uses the main app
            // color.
            tv_desc.setText("确认删除此订单？");
            btn_cancel.setText("取消");
            btn_confirm.setText("删除");
            btn_confirm.setTextColor(getContext().getResources().getColor(R.color.color_red));
        } else if (mType == 4) {
            tv_desc.setText("确认收货？");
            btn_cancel.setText("取消");
            btn_confirm.setText("确认");
            btn_confirm.setTextColor(getContext().getResources().getColor(R.color.app_main_color));
        } else if (mType == 5) {
            tv_desc.setText("确认取消此订单？");
            btn_cancel.setText("返回");
            btn_confirm.setText("确认取消");
            btn_confirm.setTextColor(getContext().getResources().getColor(R.color.app_main_color));
        } else if (mType == 6) {
            tv_desc.setText("确认延长发货？");
            btn_cancel.setText("返回");
            btn_confirm.setText("确认");
            btn_confirm.setTextColor(getContext().getResources().getColor(R.color.app_main_color));
        } else if (mType == 8) {
            tv_desc.setText("确认延长收货？");
            btn_cancel.setText("返回");
            btn_confirm.setText("确认");
            btn_confirm.setTextColor(getContext().getResources().getColor(R.color.app_main_color));
        } else if (mType == 11) {
            tv_desc.setText("确认申请退款？");
            btn_cancel.setText("返回");
            btn_confirm.setText("确认");
            btn_confirm.setTextColor(getContext().getResources().getColor(R.color.app_main_color));
        } else if (mType == 13) {
            tv_desc.setText("确认撤销申请退款？");
            btn_cancel.setText("返回");
            btn_confirm.setText("确认");
            btn_confirm.setTextColor(getContext().getResources().getColor(R.color.app_main_color));
        } else if (mType == 21) {
            tv_desc.setText("确认不接此订单？");
            btn_cancel.setText("取消");
            btn_confirm.setText("确认");
            btn_confirm.setTextColor(getContext().getResources().getColor(R.color.app_main_color));
        } else if (mType == 22) {
            tv_desc.setText("确认接单？");
            btn_cancel.setText("取消");
            btn_confirm.setText("确认");
            btn_confirm.setTextColor(getContext().getResources().getColor(R.color.app_main_color));
        } else if (mType == 24) {
            tv_desc.setText("确认发货？");
            btn_cancel.setText("取消");
            btn_confirm.setText("确认");
            btn_confirm.setTextColor(getContext().getResources().getColor(R.color.app_main_color));
        } else if (mType == 28) {
            tv_desc.setText("确认拒绝退款？");
            btn_cancel.setText("取消");
            btn_confirm.setText("确认");
            btn_confirm.setTextColor(getContext().getResources().getColor(R.color.app_main_color));
        } else if (mType == 29) {
            tv_desc.setText("确认同意退款？");
            btn_cancel.setText("取消");
            btn_confirm.setText("确认");
            btn_confirm.setTextColor(getContext().getResources().getColor(R.color.app_main_color));
        } else if (mType == 30) {
            tv_desc.setText("是否删除服务进度？");
            btn_cancel.setText("取消");
            btn_confirm.setText("确认");
            btn_confirm.setTextColor(getContext().getResources().getColor(R.color.app_main_color));
        } else if (mType == 35) {
            tv_desc.setText("确认已上门？");
            btn_cancel.setText("取消");
            btn_confirm.setText("确认");
            btn_confirm.setTextColor(getContext().getResources().getColor(R.color.app_main_color));
        }else if (mType == 36) {
            tv_desc.setText("确定终止交易？");
            btn_cancel.setText("取消");
            btn_confirm.setText("确认");
            btn_confirm.setTextColor(getContext().getResources().getColor(R.color.app_main_color));
        }else if (mType == 37) {
            tv_desc.setText("确定申请退款？");
            btn_cancel.setText("取消");
            btn_confirm.setText("确认");
            btn_confirm.setTextColor(getContext().getResources().getColor(R.color.app_main_color));
        }else if (mType == 38) {
            tv_desc.setText("取消发货？");
            btn_cancel.setText("继续发货");
            btn_confirm.setText("确认取消");
            btn_confirm.setTextColor(getContext().getResources().getColor(R.color.app_main_color));
        }
    }

    /**
     * Relabels immediately, so calling it again on the same dialog switches the prompt. The stored
     * value is read again when confirm is tapped.
     */
    public void setmType(int mType) {
        this.mType = mType;
        setButton();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
