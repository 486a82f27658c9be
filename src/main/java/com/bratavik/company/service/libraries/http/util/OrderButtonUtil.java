/*
 * Turns an order action code into navigation for one order. It starts screens by intent action
 * string with the order code and related extras, or opens the dialer for the merchant, user or
 * staff phone, and for any unlisted code it shows a shared DialogOrder set to that code. The pay
 * and refund-application screens are started for a result with request codes 0 and 1, so the host
 * activity's onActivityResult receives them. The dialog is built lazily and uses the click
 * listener given to the constructor.
 */
package com.bratavik.company.service.libraries.http.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bratavik.company.service.libraries.http.bean.response.order.OrderInfo;
import com.bratavik.company.service.libraries.http.dialog.DialogOrder;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;

import java.math.RoundingMode;

public class OrderButtonUtil {
    private Activity mActivity;
    private DialogOrder dialogOrder;
    private OnItemClickListener mItemClickListener;

    public OrderButtonUtil(Activity activity, OnItemClickListener clickListener) {
        mActivity = activity;
        mItemClickListener = clickListener;
    }

    /**
     * The source argument is forwarded only to the pay screen, and the type selects the branch.
     */
    public void handleOrder(OrderInfo info, String source, int type) {
        switch (type) {
            case 1:
                Intent intent = new Intent("com.bratavik.company.service.AtyPay");
                intent.putExtra("param", info.getOrderCode());
                intent.putExtra("param1", true);
                intent.putExtra("time", info.getPaymentDeadlineTime());
                // Orders of type 9 show a fixed label in place of the shop name.
                if (info.getOrderType() == 9) {//注册公司订单
                    intent.putExtra("shopName", "注册公司");
                } else {
                    intent.putExtra("shopName", info.getShopName());
                }
                // The amount is rounded to two decimals, half up; for example 12.345 becomes
                // "12.35" and 7 becomes "7.00".
                intent.putExtra("sum", info.getPaymentAmount().setScale(2, RoundingMode.HALF_UP).toString());
                intent.putExtra("source", source);
                mActivity.startActivityForResult(intent, 0);
                break;
            case 2:
                // The dialer is skipped only when the phone is null; an empty string is still
                // dialed.
                if (info.getContactMerchantPhone() != null) {
                    Intent itPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info.getContactMerchantPhone()));
                    itPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mActivity.startActivity(itPhone);
                }
                break;
            case 7:
                Intent schedule = new Intent("com.bratavik.company.service.AtyScheduleDetail");
                schedule.putExtra("param", info.getOrderCode());
                mActivity.startActivity(schedule);
                break;
            case 9:// 操作：去查看退款、
                // A null user phone selects the refund-state screen and any other value selects
                // the shop refund-detail screen; both receive the order code and the reverse id.
                if (info.getContactUserPhone() == null) {// 管理员端
                    Intent itRefundState = new Intent("com.bratavik.company.service.AtyRefundState");
                    itRefundState.putExtra("param", info.getOrderCode());
                    itRefundState.putExtra("id", info.getOrderReverseId());
                    mActivity.startActivity(itRefundState);
                } else {// 商户
                    Intent itRefundDetail = new Intent("com.bratavik.company.service.shop.AtyRefundDetail");
                    itRefundDetail.putExtra("param", info.getOrderCode());
                    itRefundDetail.putExtra("id", info.getOrderReverseId());
                    mActivity.startActivity(itRefundDetail);
                }
                break;
            case 10://确认订单
                Intent itOrder = new Intent("com.bratavik.company.service.AtyConfirmOrder");
                // This screen reads the order code under "param1", not "param" as the other
                // branches use.
                itOrder.putExtra("param1", info.getOrderCode());
                mActivity.startActivity(itOrder);
                break;
            case 11:// 申请退款
                Intent itRefund = new Intent("com.bratavik.company.service.AtyRefund");
                itRefund.putExtra("param", info.getOrderCode());
                // Request code 1 lets the host activity react when the refund application screen
                // returns.
                mActivity.startActivityForResult(itRefund, 1);
                break;
            case 12:// 修改申请
                Intent itModify = new Intent("com.bratavik.company.service.AtyRefund");
                itModify.putExtra("param", info.getOrderCode());
                mActivity.startActivity(itModify);
                // The current activity is finished after the refund screen starts, so going back
                // skips past it.
                mActivity.finish();
                break;
            case 20:
                if (info.getContactUserPhone() != null) {
                    Intent itUser = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info.getContactUserPhone()));
                    itUser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mActivity.startActivity(itUser);
                }
                break;
            case 32:// 联系送货员
                if (info.getContactStaffPhone() != null) {
                    Intent itStaff = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info.getContactStaffPhone()));
                    itStaff.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mActivity.startActivity(itStaff);
                }
                break;
            case 40:// 评价
                Intent evaluate = new Intent("com.bratavik.company.service.AtyEvaluate");
                // The whole OrderInfo object is passed as the extra, not just its order code.
                evaluate.putExtra("param", info);
                mActivity.startActivity(evaluate);
                break;
            case 50:// 去物流
                Intent itExpress = new Intent("com.bratavik.company.service.AtyExpress");
                itExpress.putExtra("param", info.getOrderCode());
                mActivity.startActivity(itExpress);
                break;

            case 60:// 订单排班
                Intent itSchedule = new Intent("com.bratavik.company.service.AtyScheduleList");
                itSchedule.putExtra("param", info.getOrderCode());
                mActivity.startActivity(itSchedule);
                break;
            case 70:// 在线续费订单详情
                Intent itRenew = new Intent("com.bratavik.company.service.AtyROrdeDetail");
                itRenew.putExtra("param", info.getOrderCode());
                // "ispay" carries the order state, and "param1" is always 1 on this path.
                itRenew.putExtra("ispay", info.getOrderState());
                itRenew.putExtra("param1", 1);
                mActivity.startActivity(itRenew);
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
     * Created once per utility instance and returned on every later call with the same listener
     * attached.
     */
    public DialogOrder getDialogOrder() {
        if (dialogOrder == null) {
            dialogOrder = new DialogOrder(mActivity);
            dialogOrder.setItemClickListener(mItemClickListener);
        }
        return dialogOrder;
    }
}
