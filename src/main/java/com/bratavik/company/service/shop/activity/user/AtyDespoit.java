/*
 * Shows the merchant's cash deposit balance and its list of change records, and re-fetches both
 * from the server each time the screen resumes. The deposit-info response sets the shared `source`
 * and `depositStatus` fields. The status picks which of the relieve and payment buttons show, the
 * tip icon, and the text of the tip popup. Tapping payment calls `checkOrder` with `source`. That
 * either shows a sign dialog, whose confirm opens the shop-level screen with `source`, or opens
 * the order screen with the check result. `init` must run before `onResume`, because the fetches
 * use the token and models it creates.
 */
package com.bratavik.company.service.shop.activity.user;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.customer.order.OrderCheckInfo;
import com.bratavik.company.service.libraries.http.bean.response.merchant.CashDespoitRecordInfo;
import com.bratavik.company.service.libraries.http.bean.response.merchant.UserDepositAmountInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnConfirmListener;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.customer.order.CheckOrderModel;
import com.bratavik.company.service.libraries.http.model.merchant.DespoitRecordModel;
import com.bratavik.company.service.libraries.http.model.merchant.UserDespoitInfoModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.common.AdapterDespoitRecord;
import com.bratavik.company.service.shop.dialog.DialogSingal;

import java.io.IOException;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AtyDespoit extends SLBaseActivity implements View.OnClickListener {
    private TextView tv_despoit;
    private Button btn_relieve, btn_payment;
    private RecyclerView rv_record;

    private DialogSingal dialogSingal;
    private AdapterDespoitRecord adapterDespoitRecord;
    /**
     * Backing list shared with the adapter: it is refilled in place, so the adapter's reference
     * stays valid.
     */
    private List<CashDespoitRecordInfo> cashDespoitList;

    private String token;
    private UserDespoitInfoModel userDespoitInfoModel;
    private DespoitRecordModel despoitRecordModel;
    private CheckOrderModel checkOrderModel;
    /**
     * Null until the first deposit-info success; it is sent by `checkOrder` and passed to the
     * shop-level screen on dialog confirm.
     */
    private String source;
    private ImageView iv_tip;
    private PopupWindow popupWindowTip;
    private TextView tv_tip;
    private LinearLayout ll_no_record;
    /**
     * Screen position of the tip icon, captured once when the popup is first built and reused for
     * every later show.
     */
    private int[] location;
    /**
     * Stays 0 until the first response, and 0 matches none of the status branches in the success
     * callback or in `showPupo`.
     */
    private int depositStatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_cash_deposit);
        // `init` must come first, since `initListener` uses `iv_tip`, the buttons and the adapter
        // that `init` creates.
        init();
        initListener();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume means changes made on screens opened from here show up on
        // return.
        getDespoitInfo();
        getDespoitList();
    }

    public void init() {
        tv_despoit = findViewById(R.id.tv_despoit);
        btn_relieve = findViewById(R.id.btn_relieve);
        btn_payment = findViewById(R.id.btn_payment);
        rv_record = findViewById(R.id.rv_record);
        iv_tip = findViewById(R.id.iv_tip);
        ll_no_record = findViewById(R.id.ll_no_record);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_record.setLayoutManager(linearLayoutManager);

        // The token is read once at creation and reused for every request this screen makes.
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        userDespoitInfoModel = new UserDespoitInfoModel();
        despoitRecordModel = new DespoitRecordModel();

        cashDespoitList = new ArrayList<>();
        adapterDespoitRecord = new AdapterDespoitRecord(this, cashDespoitList);
        rv_record.setAdapter(adapterDespoitRecord);

    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        iv_tip.setOnClickListener(this);
        btn_relieve.setOnClickListener(this);
        btn_payment.setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
        // The listener receives a plain `Object`; the `instanceof` check ignores anything that is
        // not a record.
        adapterDespoitRecord.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                if (obj instanceof CashDespoitRecordInfo) {
                    CashDespoitRecordInfo info = (CashDespoitRecordInfo) obj;
                    Intent intent = new Intent("com.bratavik.company.service.shop.AtyDespoitCheckDetail");
                    // The detail screen reads this id back as an int extra under the same "param"
                    // key, defaulting to 0.
                    intent.putExtra("param", info.getId());
                    startActivity(intent);
                }
            }
        });
    }

    public void getDespoitInfo() {
        userDespoitInfoModel.getDespoitInfo(token, new BaseCallBack<UserDepositAmountInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, UserDepositAmountInfo userDepositAmountInfo) {
                // A null body leaves the buttons, icon and amount as they were.
                if (userDepositAmountInfo != null) {
                    source = userDepositAmountInfo.getSource();
                    depositStatus = userDepositAmountInfo.getDepositStatus();
                    // Status -1 shows only the payment button, 1 shows both buttons, and 2 shows
                    // only relieve; any other value leaves the buttons and icon unchanged.
                    if (userDepositAmountInfo.getDepositStatus() == -1) {//欠费状况
                        iv_tip.setImageResource(R.drawable.icon_unpayment);
                        btn_relieve.setVisibility(View.GONE);
                        btn_payment.setVisibility(View.VISIBLE);

                    } else if (userDepositAmountInfo.getDepositStatus() == 1) {//警告状态
                        btn_relieve.setVisibility(View.VISIBLE);
                        btn_payment.setVisibility(View.VISIBLE);
                        iv_tip.setImageResource(R.drawable.icon_warning);
                    } else if (userDepositAmountInfo.getDepositStatus() == 2) {
                        btn_relieve.setVisibility(View.VISIBLE);
                        btn_payment.setVisibility(View.GONE);
                        iv_tip.setImageResource(R.drawable.icon_normal);
                    }
                    if (userDepositAmountInfo.getDeposit() != null) {
                        // `setScale(2)` pads to two decimal places, so a deposit of 300 is shown
                        // as 300.00.
                        tv_despoit.setText(userDepositAmountInfo.getDeposit().setScale(2, RoundingMode.HALF_UP).toString());
                    }

                }
            }

            @Override
            public void onError(Call call, int code, Exception e) {

            }
        });
    }

    public void getDespoitList() {
        despoitRecordModel.getDespoitRecordList(token, new BaseCallBack<List<CashDespoitRecordInfo>>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, List<CashDespoitRecordInfo> cashDespoitRecordInfos) {
                // On a non-empty list the contents are cleared and refilled before notifying the
                // adapter. On null or empty, only visibility switches to the empty-state layout.
                if (cashDespoitRecordInfos != null && cashDespoitRecordInfos.size() > 0) {
                    ll_no_record.setVisibility(View.GONE);
                    rv_record.setVisibility(View.VISIBLE);
                    cashDespoitList.clear();
                    cashDespoitList.addAll(cashDespoitRecordInfos);
                    adapterDespoitRecord.notifyDataSetChanged();
                } else {
                    ll_no_record.setVisibility(View.VISIBLE);
                    rv_record.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Call call, int code, Exception e) {

            }
        });
    }

    public void checkOrder() {
        // `source` is whatever the last deposit-info response set. The fixed 4 is the same value
        // that `AtyDespoitOrder` passes to `submitOrder`.
        getCheckOrderModel().checkOrder(token, source, 4, null, new BaseCallBack<OrderCheckInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyDespoit.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, OrderCheckInfo orderCheckInfo) {
                if (orderCheckInfo != null) {
                    // When signing is required, the dialog appears instead of the order screen;
                    // confirming it opens the shop-level screen.
                    if (orderCheckInfo.isSign()) {//去签合同
                        getDialogSingal().show();
                    } else {//跳转充值保证金界面
                        Intent intent = new Intent("com.bratavik.company.service.shop.AtyDespoitOrder");
                        // The whole check result is passed on, and `AtyDespoitOrder` reads it back
                        // with `getSerializableExtra`.
                        intent.putExtra("param", orderCheckInfo);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onError(Call call, int code, Exception e) {
                Toast.makeText(AtyDespoit.this, "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Created lazily, so the model exists only once payment has been tapped.
     */
    public CheckOrderModel getCheckOrderModel() {
        if (checkOrderModel == null) {
            checkOrderModel = new CheckOrderModel();
        }
        return checkOrderModel;
    }

    /**
     * Built once, with its confirm listener attached once. The listener reads `source` at confirm
     * time, so it uses the latest fetched value.
     */
    public DialogSingal getDialogSingal() {
        if (dialogSingal == null) {
            dialogSingal = new DialogSingal(this);
            dialogSingal.setConfirmListener(new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent("com.bratavik.company.service.shop.AtyShopLevel");
                    intent.putExtra("param", source);
                    startActivity(intent);
                }
            });
        }
        return dialogSingal;
    }

    /**
     * The popup view, its size and the icon location are set up only on the first call. The tip
     * text is chosen again on every call.
     */
    public void showPupo() {
        if (popupWindowTip == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_despoit_tip, null);
            tv_tip = contentView.findViewById(R.id.tv_tip);
            //第一个参数弹窗内容布局
            //第二个参数弹窗宽度
            //第三个参数弹窗高度
            popupWindowTip = new PopupWindow(contentView, this.getResources().getDimensionPixelOffset(R.dimen.x227), ViewGroup.LayoutParams.WRAP_CONTENT);
            location = new int[2];
            iv_tip.getLocationOnScreen(location);
            popupWindowTip.setOutsideTouchable(true);
            // A background drawable is set together with outside-touchable so that touches outside
            // the popup dismiss it.
            popupWindowTip.setBackgroundDrawable(new BitmapDrawable());

        }
        // The text follows the most recent `depositStatus`, so reopening the popup after a refresh
        // shows the current state.
        if (depositStatus == -1) {
            tv_tip.setText("（欠费）  为了保障示例平台消费者的合法权益，请尽快缴纳保证金！（注：保证金低于0元，平台将下架您的店铺）");
        } else if (depositStatus == 1) {
            tv_tip.setText("（警告）  您的保证金已不足300元，为了保障示例平台消费者的合法权益，请尽快充值！");
        } else if (depositStatus == 2) {
            tv_tip.setText("（正常）");
        }
        // Places the popup 10 px to the right of the icon and 25 px above its top. For example, an
        // icon at (600, 400) with width 40 gives a popup origin of (650, 375).
        popupWindowTip.showAtLocation(iv_tip, Gravity.NO_GRAVITY, location[0] + iv_tip.getWidth() + 10, location[1] - 25);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            this.finish();

        } else if (v.getId() == R.id.iv_tip) {
            // The tip icon toggles the popup: it dismisses the popup when shown, and otherwise
            // builds or reuses and shows it.
            if (popupWindowTip != null && popupWindowTip.isShowing()) {
                popupWindowTip.dismiss();
            } else {
                showPupo();
            }
        } else if (v.getId() == R.id.btn_relieve) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyDespoitRelieve");
            startActivity(intent);
        } else if (v.getId() == R.id.btn_payment) {
            checkOrder();
        } else if (v.getId() == R.id.tv_agreement) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyCashDespoit");
            startActivity(intent);
        }
    }
}
