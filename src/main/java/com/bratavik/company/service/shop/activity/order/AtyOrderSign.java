/*
 * Shows the shop-side detail of an order: state text, progress image, sign dates, amounts,
 * optional deposit and deduction rows, shop name, a deadline countdown and a row of action buttons
 * built from the server's list. The order code ("param") and a source value ("param1") come from
 * the intent. Details reload in every onResume, so coming back from another screen refreshes them.
 * Each load replaces the orderInfo field, which the action buttons act on. A button either opens
 * the contract info screen with the source or hands the order to ShopOrderButtonUtil. Its callback
 * triggers delete or cancel: cancel reloads the details, delete closes the screen.
 */
package com.bratavik.company.service.shop.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.order.ButtonInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.DeadLineInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderDetailInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.SignDepositInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.BaseConfig;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.login.OrderLogin;
import com.bratavik.company.service.libraries.http.util.CountTownUtil;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.util.ShopOrderButtonUtil;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AtyOrderSign extends SLBaseActivity implements View.OnClickListener {


    private String orderCode; //订单code
    private OrderLogin orderLogin;
    private String token;
    /**
     * Null until the first successful load and replaced on each later one; button handlers and
     * cancel/delete read it at click time, not at the moment the buttons were built.
     */
    private OrderInfo orderInfo;  //订单信息
    private ShopOrderButtonUtil buttonUtil;
    /**
     * Opaque value from the "param1" extra, only forwarded to the contract info screen.
     */
    private String source;

    private TextView tv_state;
    private TextView tv_subState;
    private TextView tv_startTime;
    private TextView tv_endTime;
    private TextView tv_type;
    private TextView tv_money;
    private TextView tv_despoit;
    private TextView tv_discount;
    private TextView tv_surplus;
    private TextView tv_code;
    private TextView tv_shop;
    private TextView tv_desc;
    private TextView tv_countTown;
    private TextView tv_sum;
    private TextView tv_decimals;
    private LinearLayout ll_button;
    private ImageView iv_order;
    /**
     * Drives the deadline countdown in tv_countTown; it is configured and restarted on each detail
     * load.
     */
    private CountTownUtil countTownUtil;
    private RelativeLayout rl_despoit;
    private RelativeLayout rl_surplus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_order_sign);
        orderCode = getIntent().getStringExtra("param");
        source = getIntent().getStringExtra("param1");
        init();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes state, amounts and buttons whenever the
        // user returns to this screen.
        getOrderDetail();
    }

    @Override
    protected void onDestroy() {
        countTownUtil.cancel();
        super.onDestroy();
    }


    public void init() {
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_subState = (TextView) findViewById(R.id.tv_subState);
        tv_countTown = (TextView) findViewById(R.id.tv_countTown);

        tv_desc = (TextView) findViewById(R.id.tv_desc);
        tv_shop = (TextView) findViewById(R.id.tv_shop);
        tv_type = (TextView) findViewById(R.id.tv_type);
        tv_startTime = (TextView) findViewById(R.id.tv_startTime);
        tv_endTime = (TextView) findViewById(R.id.tv_endTime);
        tv_code = (TextView) findViewById(R.id.tv_code);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_despoit = (TextView) findViewById(R.id.tv_despoit);
        tv_discount = (TextView) findViewById(R.id.tv_discount);
        tv_surplus = (TextView) findViewById(R.id.tv_surplus);
        tv_sum = (TextView) findViewById(R.id.tv_sum);
        tv_decimals = (TextView) findViewById(R.id.tv_decimals);
        ll_button = (LinearLayout) findViewById(R.id.ll_button);
        iv_order = (ImageView) findViewById(R.id.iv_order);
        rl_despoit = (RelativeLayout) findViewById(R.id.rl_despoit);
        rl_surplus = (RelativeLayout) findViewById(R.id.rl_surplus);

        token = SharedPreferenceUtil.getInstance(this).getAccessToken();

        countTownUtil = new CountTownUtil(new CountTownUtil.OnTickListener() {
            @Override
            public void onTick(String time) {
                // Each tick shows the remaining-time string produced by CountTownUtil, prefixed
                // with "剩".
                tv_countTown.setText("剩" + time);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
    }

    public void getOrderDetail() {
        // Both failure callbacks are empty, so a failed load leaves whatever the previous load
        // displayed.
        getOrderLogin().getOrderDeatilShop(token, orderCode, new BaseCallBack<OrderDetailInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, OrderDetailInfo orderDetailInfo) {
                if (orderDetailInfo != null) {
                    tv_state.setText(orderDetailInfo.getStateDesc());
                    if (orderDetailInfo.getStateDetailDesc() != null) {
                        tv_subState.setText("(" + orderDetailInfo.getStateDetailDesc() + ")");
                    } else {
                        tv_subState.setText("");
                    }
                    if (orderDetailInfo.getOrder() != null) {
                        orderInfo = orderDetailInfo.getOrder();
                        // Order states 4 and 20 pick their own header images; every other state
                        // falls back to the first image.
                        if (orderInfo.getOrderState() == 4) {
                            iv_order.setImageResource(R.drawable.bg_order_detail_two);
                        } else if (orderInfo.getOrderState() == 20) {
                            iv_order.setImageResource(R.drawable.bg_order_detail_three);
                        } else {
                            iv_order.setImageResource(R.drawable.bg_order_detail_one);
                        }
                        if (orderInfo.getDiscountAmount() != null) {
                            tv_discount.setText("- ¥" + orderInfo.getDiscountAmount().setScale(2, RoundingMode.HALF_UP).toString());
                        } else {
                            tv_discount.setText("");
                        }
                        if (orderInfo.getPaymentAmount() != null) {
                            // The payment amount is scaled to two decimals and split at the point,
                            // so 12.5 becomes "12.50", shown as "12" in tv_sum and ".50" in
                            // tv_decimals.
                            String[] split = orderInfo.getPaymentAmount().setScale(2, RoundingMode.HALF_UP).toString().split("\\.");
                            if (split != null && split.length > 0) {
                                tv_sum.setText(split[0]);
                                // Guards the decimal part in case the string has no point.
                                if (split.length > 1) {
                                    tv_decimals.setText("." + split[1]);
                                }
                            }
                        }
                        // Buttons are rebuilt when the list is non-empty; an empty or missing
                        // list removes the buttons from the previous load.
                        if (orderInfo.getButtonList() != null && orderInfo.getButtonList().size() > 0) setButton(orderInfo.getButtonList());
                        else ll_button.removeAllViews();
                    }
                    if (orderDetailInfo.getSignDepositInfo() != null) {
                        SignDepositInfo signDepositInfo = orderDetailInfo.getSignDepositInfo();
                        // Sign start and end dates are shown as day-only yyyy-MM-dd text.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        tv_startTime.setText(format.format(signDepositInfo.getSignStartDate()));
                        tv_endTime.setText(format.format(signDepositInfo.getSignEndDate()));
                        tv_type.setText(signDepositInfo.getSignType());
                        // The deposit row is shown only when a deposit exists, and hidden
                        // otherwise so a reload cannot leave a stale value visible.
                        if (signDepositInfo.getDeposit() != null) {
                            rl_despoit.setVisibility(View.VISIBLE);
                            tv_despoit.setText("¥" + signDepositInfo.getDeposit().setScale(2, RoundingMode.HALF_UP).toString());
                        } else {
                            rl_despoit.setVisibility(View.GONE);
                        }
                        tv_money.setText("¥" + signDepositInfo.getSignAmount().setScale(2, RoundingMode.HALF_UP).toString());
                        // The deduction row follows the same rule: visible with a negative amount
                        // when present, hidden when absent.
                        if (signDepositInfo.getSignDiKouAmount() != null) {
                            rl_surplus.setVisibility(View.VISIBLE);
                            tv_surplus.setText("-¥" + signDepositInfo.getSignDiKouAmount().setScale(2, RoundingMode.HALF_UP).toString());
                        } else {
                            rl_surplus.setVisibility(View.GONE);
                        }
                        // A missing or empty business code is shown as "无" rather than a blank
                        // line.
                        tv_code.setText(TextUtils.isEmpty(signDepositInfo.getBusinessCode()) ? "无" : signDepositInfo.getBusinessCode());
                    }
                    if (orderDetailInfo.getShop() != null) {
                        tv_shop.setText(orderDetailInfo.getShop().getShopName());
                    }
                    if (orderDetailInfo.getDeadLine() != null) {
                        DeadLineInfo deadLineInfo = orderDetailInfo.getDeadLine();
                        tv_desc.setText(TextUtils.isEmpty(deadLineInfo.getDeadLineDesc()) ? "" : deadLineInfo.getDeadLineDesc());
                        if (deadLineInfo.getDeadLineTime() != null) {
                            // Remaining time is the deadline's epoch millis minus now; a deadline
                            // 90,000 ms away gives a 90-second countdown ticking every 1000 ms.
                            long leftTime = deadLineInfo.getDeadLineTime() - System.currentTimeMillis();
                            if (leftTime > 0) {
                                countTownUtil.setmMillisInFuture(leftTime);
                                countTownUtil.setmCountDownInterval(1000);
                                // Cancelled before starting so each reload restarts the countdown
                                // from the newly computed remaining time.
                                countTownUtil.cancel();
                                countTownUtil.start();
                            } else {
                                // A deadline already in the past stops any running countdown and
                                // blanks the text.
                                countTownUtil.cancel();
                                tv_countTown.setText("");
                            }
                        } else {
                            countTownUtil.cancel();
                            // Without a timestamp, the server's own deadline text is shown in
                            // place of a countdown.
                            tv_countTown.setText(deadLineInfo.getDeadLineTimeStr());
                        }
                    } else {
                        // With no deadline at all, the countdown stops and both deadline texts are
                        // cleared.
                        countTownUtil.cancel();
                        tv_countTown.setText("");
                        tv_desc.setText("");
                    }
                }
            }

            @Override
            public void onError(Call call, int code, Exception e) {

            }
        });
    }

    public void setButton(List<ButtonInfo> buttonList) {
        if (buttonList != null && buttonList.size() > 0) {
            // Clearing first keeps repeated loads from appending duplicate buttons.
            ll_button.removeAllViews();
            for (int i = 0; i < buttonList.size(); i++) {
                // Captured as a final local so each click listener keeps the value of its own
                // button.
                final int key = buttonList.get(i).getButtonValue();
                Button button = new Button(this);
                // Width, height and right margin come from dimension resources in pixels, which is
                // why the text size below uses COMPLEX_UNIT_PX.
                LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(getResources()
                        .getDimensionPixelOffset(R.dimen.y180), getResources().getDimensionPixelOffset(R.dimen.x48));
                layout.setMargins(0, 0, getResources().getDimensionPixelOffset(R.dimen.x50), 0);
                button.setLayoutParams(layout);
                // Text color and background are looked up by the button's type, while the label is
                // looked up by its value; both keys are passed as strings.
                button.setTextColor(getResources().getColor(BaseConfig.getButtonTextColor("" + buttonList.get(i).getButtonType())));
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.y28));
                button.setBackgroundResource(BaseConfig.getButtonBg("" + buttonList.get(i).getButtonType()));
                button.setText(BaseConfig.getButtonText("" + key));
                button.setPadding(0, 0, 0, 0);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Value 101 opens the contract info screen with the source extra; every
                        // other value is handed to ShopOrderButtonUtil along with the current
                        // order.
                        if (key == 101) {
                            Intent intent = new Intent("com.bratavik.company.service.shop.AtyContractInfo");
                            intent.putExtra("param", source);
                            startActivity(intent);
                        } else {
                            button(orderInfo, key);
                        }
                    }
                });
                ll_button.addView(button);
            }
        }
    }

    public void button(OrderInfo orderInfo, int code) {
        getButtonUtil().handleOrder(orderInfo, code);
    }

    /**
     * Created lazily with a callback: result 3 triggers deleteOrder and result 5 triggers
     * cancelOrder, and any other value is ignored.
     */
    public ShopOrderButtonUtil getButtonUtil() {
        if (buttonUtil == null) {
            buttonUtil = new ShopOrderButtonUtil(this, new OnItemClickListener() {
                @Override
                public void onItemClick(Object object) {
                    // The callback object is cast straight to int, so it must be a boxed Integer.
                    if ((int) object == 3) {
                        deleteOrder();
                    } else if ((int) object == 5) {
                        cancelOrder();
                    }
                }
            });
        }
        return buttonUtil;
    }

    public OrderLogin getOrderLogin() {
        if (orderLogin == null) {
            orderLogin = new OrderLogin();
        }
        return orderLogin;
    }

    /**
     * 取消订单
     */
    public void cancelOrder() {
        // After a successful cancel the details reload, so the state text, image and buttons
        // reflect the cancelled order.
        getOrderLogin().cancelOrder(token, orderInfo.getOrderCode(), 2, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, String s) {
                getOrderDetail();
            }

            @Override
            public void onError(Call call, int code, Exception e) {

            }
        });
    }

    /**
     * 删除订单
     */
    public void deleteOrder() {
        // After a successful delete there is nothing left to show, so the screen closes after a
        // toast.
        getOrderLogin().deleteOrder(token, 2, orderInfo.getOrderCode(), new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyOrderSign.this, "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String s) {
                Toast.makeText(AtyOrderSign.this, "删除成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(Call call, int code, Exception e) {
                Toast.makeText(AtyOrderSign.this, "删除失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }
}
