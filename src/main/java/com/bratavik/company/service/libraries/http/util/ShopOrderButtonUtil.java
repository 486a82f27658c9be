/*
 * Maps a merchant-side order action code to a shop screen started by action string, to the dialer
 * for the user or staff phone, or for unmatched values to a lazily built DialogOrder set to that
 * code. The pay screen is started for a result with request code 0, and the refund-detail and
 * refuse-refund screens with request code 1, so the host activity must handle those codes in
 * onActivityResult. The dialog is created once and then reused with the constructor's click
 * listener.
 */
package com.bratavik.company.service.libraries.http.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bratavik.company.service.libraries.http.bean.response.order.OrderInfo;
import com.bratavik.company.service.libraries.http.dialog.DialogOrder;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;

public class ShopOrderButtonUtil {
    private Activity mActivity;
    private DialogOrder dialogOrder;
    private OnItemClickListener mItemClickListener;

    public ShopOrderButtonUtil(Activity activity, OnItemClickListener clickListener) {
        mActivity = activity;
        mItemClickListener = clickListener;
    }

    public void handleOrder(OrderInfo info,int type) {
        switch (type) {
            case 1:
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyPay");
                intent.putExtra("param", info.getOrderCode());
                intent.putExtra("time", info.getPaymentDeadlineTime());
                intent.putExtra("shopName", info.getShopName());
                // The amount is passed unrounded through toString, so its scale is whatever the
                // order value carries; for example 12.5 stays "12.5".
                intent.putExtra("sum", info.getPaymentAmount().toString());
                mActivity.startActivityForResult(intent, 0);
                break;
            // This screen's action string has no shop segment, unlike the screen for code 23.
            case 7:// 预约排班
                Intent itSchedule = new Intent("com.bratavik.company.service.AtyOrderSchedule");
                itSchedule.putExtra("param", info.getOrderCode());
                mActivity.startActivity(itSchedule);
                break;
            case 9:// 查看退款
                Intent itRefundDetail = new Intent("com.bratavik.company.service.shop.AtyRefundDetail");
                itRefundDetail.putExtra("param", info.getOrderCode());
                itRefundDetail.putExtra("id", info.getOrderReverseId());
                // Request code 1 is shared with the refuse-refund screen, so onActivityResult
                // cannot tell the two apart by request code alone.
                mActivity.startActivityForResult(itRefundDetail, 1);
                break;
            case 11:// 退款申请
            // Codes 11 and 12 fall through to the same refund screen, and the current activity
            // stays open.
            case 12:
                Intent itStock = new Intent("com.bratavik.company.service.AtyRefund");
                itStock.putExtra("param",info.getOrderCode());
                mActivity.startActivity(itStock);
                break;
            case 20:
                // The dialer is skipped only when the phone is null.
                if (info.getContactUserPhone() != null) {
                    Intent itUser = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info.getContactUserPhone()));
                    itUser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mActivity.startActivity(itUser);
                }
                break;
            case 23:// 能否送达
                // This screen receives only the order code.
                Intent itDelivery = new Intent("com.bratavik.company.service.shop.AtyOrderSchedule");
                itDelivery.putExtra("param", info.getOrderCode());
                mActivity.startActivity(itDelivery);
                break;
            case 24:// 能否发货
                Intent itDeliver = new Intent("com.bratavik.company.service.shop.AtyExpressDeliver");
                itDeliver.putExtra("param", info.getOrderCode());
                mActivity.startActivity(itDeliver);
                break;
            case 28://拒绝退款
                Intent itRefuse = new Intent("com.bratavik.company.service.shop.AtyRefuseRefund");
                itRefuse.putExtra("param", info.getOrderCode());
                itRefuse.putExtra("id", info.getOrderReverseId());
                // Started for a result so the host activity can refresh the order after a refusal.
                mActivity.startActivityForResult(itRefuse, 1);
                break;
            case 31:
                Intent itSetting = new Intent("com.bratavik.company.service.shop.AtyRecevingSetting");
                itSetting.putExtra("param", info.getOrderCode());
                mActivity.startActivity(itSetting);
                break;
            case 32:// 联系送货员
                if (info.getContactStaffPhone() != null) {
                    Intent itStaff = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info.getContactStaffPhone()));
                    itStaff.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mActivity.startActivity(itStaff);
                }
                break;
            case 42:// 查看评价
                Intent itEvaluate = new Intent("com.bratavik.company.service.shop.AtyEvaluateList");
                itEvaluate.putExtra("param",info.getOrderCode());
                mActivity.startActivity(itEvaluate);
                break;
            case 50:// 去物流
                Intent itExpress = new Intent("com.bratavik.company.service.shop.AtyExpress");
                itExpress.putExtra("param",info.getOrderCode());
                mActivity.startActivity(itExpress);
                break;
            case 51://修改物流方式 去修改快递信息
                // This screen receives only the order code under "param".
                Intent itModify = new Intent("com.bratavik.company.service.shop.AtyExpressModify");
                itModify.putExtra("param",info.getOrderCode());
                mActivity.startActivity(itModify);
                break;
            case 60:// 订单排班
                Intent itSchedule2 = new Intent("com.bratavik.company.service.shop.AtyScheduleList");
                itSchedule2.putExtra("param",info.getOrderCode());
                mActivity.startActivity(itSchedule2);
                break;
            case 70:
                // Unlike the customer-side detail screen, only the order code is passed here.
                Intent detail = new Intent("com.bratavik.company.service.shop.AtyROrdeDetail");
                detail.putExtra("param",info.getOrderCode());
                mActivity.startActivity(detail);
                break;
            default:
                // Any code without its own case reuses the one dialog and sets it to show that
                // code's action.
                getDialogOrder().setmType(type);
                getDialogOrder().show();
                break;
        }
    }

    /**
     * Built on first use with the listener given to the constructor and reused afterwards.
     */
    public DialogOrder getDialogOrder() {
        if (dialogOrder == null) {
            dialogOrder = new DialogOrder(mActivity);
            dialogOrder.setItemClickListener(mItemClickListener);
        }
        return dialogOrder;
    }
}
