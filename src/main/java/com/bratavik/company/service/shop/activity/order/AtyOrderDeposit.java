/*
 * Shows the detail screen for one deposit order and lets the user act on it. The order code comes
 * in through the launching intent. Every time the screen resumes, the order detail is fetched
 * again and the callback fills in the status text, progress image, amount, shop name, deadline
 * countdown and a row of action buttons. Tapping a button passes the order most recently loaded to
 * the button helper. The helper's callback can start a delete request, which closes the screen
 * when it succeeds, or a cancel request.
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
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.order.ButtonInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.DeadLineInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderDetailInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderInfo;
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
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AtyOrderDeposit extends SLBaseActivity implements View.OnClickListener {

    /**
     * All of these are looked up once in init, so init must run before any detail callback touches
     * them.
     */
    private TextView tv_state, tv_subState, tv_countTown, tv_desc, tv_shop, tv_sum, tv_decimals, tv_money;

    /**
     * One countdown is reused across refreshes and is cancelled before each restart, so only one
     * timer writes to tv_countTown at a time.
     */
    private CountTownUtil countTownUtil;

    // 订单数据
    private String orderCode, token;
    /**
     * Holds the order from the most recent successful load. A later response without an order
     * leaves the previous value in place, and the action buttons and cancel/delete requests read
     * it from here.
     */
    private OrderInfo orderInfo;

    private ImageView iv_order;

    private LinearLayout ll_button;
    private ShopOrderButtonUtil buttonUtil;
    private OrderLogin orderLogin;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_order_despoit);

        // May be null if the caller passed no "param" extra, and it is sent to the server as it
        // stands.
        orderCode = getIntent().getStringExtra("param");

        init();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is reloaded on every resume, not only once in onCreate, so changes made on
        // other screens show up when the user comes back.
        getOrderDetail();
    }

    @Override
    protected void onDestroy() {
        if (countTownUtil != null) {
            countTownUtil.cancel();
        }
        super.onDestroy();
    }

    public void init() {
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_subState = (TextView) findViewById(R.id.tv_subState);
        tv_countTown = (TextView) findViewById(R.id.tv_countTown);

        tv_desc = (TextView) findViewById(R.id.tv_desc);
        tv_shop = (TextView) findViewById(R.id.tv_shop);

        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_sum = (TextView) findViewById(R.id.tv_sum);
        tv_decimals = (TextView) findViewById(R.id.tv_decimals);

        ll_button = (LinearLayout) findViewById(R.id.ll_button);

        iv_order = (ImageView) findViewById(R.id.iv_order);
        // The token is read once. Every request made by this screen reuses it.
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();

        countTownUtil = new CountTownUtil(new CountTownUtil.OnTickListener() {
            @Override
            public void onTick(String time) {
                // The countdown supplies the already formatted remaining time, and only the prefix
                // is added here.
                tv_countTown.setText("剩" + time);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.tv_protocol).setOnClickListener(this);
    }

    public void getOrderDetail() {
        // The failure and error callbacks are empty, so a failed load leaves the views showing
        // whatever they held before.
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
                        // The order state selects one of three progress images, and any state
                        // other than 4 or 20 falls back to the first one.
                        if (orderInfo.getOrderState() == 4) {
                            iv_order.setImageResource(R.drawable.bg_order_detail_two);
                        } else if (orderInfo.getOrderState() == 20) {
                            iv_order.setImageResource(R.drawable.bg_order_detail_three);
                        } else {
                            iv_order.setImageResource(R.drawable.bg_order_detail_one);
                        }

                        if (orderInfo.getPaymentAmount() != null) {
                            // setScale(2) always gives two fraction digits, so the split normally
                            // yields two parts. For example, 123.5 becomes "123.50", which is
                            // shown as "123" in tv_sum and ".50" in tv_decimals.
                            String[] price = orderInfo.getPaymentAmount().setScale(2, RoundingMode.HALF_UP).toString().split("\\.");
                            if (price != null && price.length > 0) {
                                tv_sum.setText(price[0]);
                                if (price.length > 1) {
                                    tv_decimals.setText("." + price[1]);
                                }
                            }
                        }

                        if (orderInfo.getButtonList() != null && orderInfo.getButtonList().size() > 0) {
                            setButton(orderInfo.getButtonList());
                        } else {
                            ll_button.removeAllViews();
                        }

                    }

                    if (orderDetailInfo.getDepositInfo() != null) {
                        // The deposit amount is written first, without a currency sign.
                        tv_money.setText(orderDetailInfo.getDepositInfo().getPaymentDeposit().setScale(2, RoundingMode.HALF_UP).toString());
                    }

                    if (orderDetailInfo.getDepositInfo() == null && orderInfo != null && orderInfo.getPaymentAmount() != null) {
                        // When there is no deposit info and the order has a payment amount,
                        // tv_money shows that amount with "¥".
                        tv_money.setText("¥" + orderInfo.getPaymentAmount().setScale(2, RoundingMode.HALF_UP).toString());
                    }

                    if (orderDetailInfo.getShop() != null) {
                        tv_shop.setText(orderDetailInfo.getShop().getShopName());
                    }

                    if (orderDetailInfo.getDeadLine() != null) {
                        DeadLineInfo deadLineInfo = orderDetailInfo.getDeadLine();
                        tv_desc.setText(TextUtils.isEmpty(deadLineInfo.getDeadLineDesc()) ? "" : deadLineInfo.getDeadLineDesc());
                        if (deadLineInfo.getDeadLineTime() != null) {
                            // The time left is the deadline minus the current device time in
                            // milliseconds. For example, a deadline 90,000 ms ahead runs a
                            // 90-second countdown ticking every 1000 ms.
                            long lastTime = deadLineInfo.getDeadLineTime() - System.currentTimeMillis();
                            if (lastTime > 0) {
                                countTownUtil.setmMillisInFuture(lastTime);
                                countTownUtil.setmCountDownInterval(1000);
                                // The countdown is cancelled before it starts again, so a timer
                                // left running by an earlier resume does not keep ticking against
                                // the new deadline.
                                countTownUtil.cancel();
                                countTownUtil.start();
                            } else {
                                countTownUtil.cancel();
                                tv_countTown.setText("");
                            }
                        } else {
                            countTownUtil.cancel();
                            // Without a numeric deadline there is nothing to count down, so the
                            // server's preformatted deadline string is shown as is.
                            tv_countTown.setText(deadLineInfo.getDeadLineTimeStr());
                        }
                    } else {
                        // A missing deadline clears both the countdown and its description, so
                        // text from an earlier load does not linger.
                        countTownUtil.cancel();
                        tv_countTown.setText("");
                        tv_desc.setText("");
                    }
                }
            }

            @Override
            public void onError(Call call, int responseCode, Exception exception) {

            }
        });
    }

    public void setButton(List<ButtonInfo> buttonInfos){
        if (buttonInfos != null && buttonInfos.size() > 0) {
            // The old buttons are removed first, because this runs on every successful refresh and
            // would otherwise add duplicates.
            ll_button.removeAllViews();
            for (int i = 0; i < buttonInfos.size(); i++) {
                // The button value is copied into a final local so that each click listener keeps
                // its own value. The button value chooses the label, while the button type chooses
                // the text colour and background.
                final int key = buttonInfos.get(i).getButtonValue();
                Button textView = new Button(this);
                int width = getResources().getDimensionPixelOffset(R.dimen.y180);
                int height = getResources().getDimensionPixelOffset(R.dimen.x48);
                LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(width, height);
                layout.setMargins(0, 0, getResources().getDimensionPixelOffset(R.dimen.x50), 0);
                textView.setLayoutParams(layout);
                textView.setTextColor(getResources().getColor
                        (BaseConfig.getButtonTextColor("" + buttonInfos.get(i).getButtonType())));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.y28));
                textView.setBackgroundResource(BaseConfig.getButtonBg("" + buttonInfos.get(i).getButtonType()));
                textView.setText(BaseConfig.getButtonText("" + key));
                textView.setPadding(0, 0, 0, 0);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This reads the orderInfo field at click time, so the click acts on the
                        // most recently loaded order rather than the one present when the button
                        // was built.
                        button(orderInfo, key);
                    }
                });

                ll_button.addView(textView);
            }
        }
    }

    public void button(OrderInfo orderInfo, int key) {
        getButtonUtil().handleOrder(orderInfo, key);
    }

    /**
     * The helper is created lazily and kept, so one instance handles every button tap on this
     * screen.
     */
    public ShopOrderButtonUtil getButtonUtil() {
        if (buttonUtil == null) {
            buttonUtil = new ShopOrderButtonUtil(this, new OnItemClickListener() {
                @Override
                public void onItemClick(Object type) {
                    // The callback type is unboxed to an int, so it must arrive as an Integer.
                    // Type 3 starts a delete and 5 starts a cancel, and any other value does
                    // nothing here.
                    if ((int) type == 3) {
                        deleteOrder();
                    } else if ((int) type == 5) {
                        cancelOrder();
                    }
                }
            });
        }
        return buttonUtil;
    }

    /**
     * Created on first use and shared by the detail, cancel and delete requests.
     */
    public OrderLogin getOrderLogin() {
        if (orderLogin == null) {
            orderLogin = new OrderLogin();
        }
        return orderLogin;
    }

    public void cancelOrder() {
        // The success callback is empty, so the screen shows the new state only after the next
        // reload, for example on the next resume.
        getOrderLogin().cancelOrder(token, orderInfo.getOrderCode(), 2, new BaseCallBack<String>() {

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, String s) {

            }

            @Override
            public void onError(Call call, int responseCode, Exception exception) {

            }
        });
    }

    public void deleteOrder() {
        // The argument order differs from cancelOrder: here the 2 comes before the order code.
        getOrderLogin().deleteOrder(token, 2, orderInfo.getOrderCode(), new BaseCallBack<String>() {

            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyOrderDeposit.this, "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String s) {
                Toast.makeText(AtyOrderDeposit.this, "删除成功", Toast.LENGTH_SHORT).show();
                // The screen closes after a successful delete, so it never reloads an order that
                // no longer exists.
                finish();
            }

            @Override
            public void onError(Call call, int responseCode, Exception exception) {
                Toast.makeText(AtyOrderDeposit.this, "删除失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.tv_protocol) {
            // Opens the next screen through an implicit intent action string. It only resolves if
            // an activity declares that action.
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyCashDespoit");
            startActivity(intent);
        }
    }

}
