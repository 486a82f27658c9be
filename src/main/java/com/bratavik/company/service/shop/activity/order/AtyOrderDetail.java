/*
 * Shows one shop order fetched from the server by the order code passed in the "param" extra, and
 * turns that order's button list into actions the shop can take on it. Every onResume calls
 * getOrderDetail, which fills the views, the product list, a deadline countdown and the action
 * buttons, and stores the order in orderInfo. Button taps and dialog results read that stored
 * order and call the matching OrderLogin request. Most successful requests call getOrderDetail
 * again, so the screen is always redrawn from fresh server data rather than changed locally.
 */
package com.bratavik.company.service.shop.activity.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.bratavik.company.service.libraries.http.adapter.AdapterOrderProduct;
import com.bratavik.company.service.libraries.http.bean.request.customer.order.TradeGoodInfo;
import com.bratavik.company.service.libraries.http.bean.response.customer.order.ReceiveInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.ButtonInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.DeadLineInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderDetailInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderShopInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.BaseConfig;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.login.OrderLogin;
import com.bratavik.company.service.libraries.http.util.CountTownUtil;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.util.ShopOrderButtonUtil;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.libraries.http.view.MyListView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.dialog.DialogModifyPrice;

import java.io.IOException;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 订单详情
 */
public class AtyOrderDetail extends SLBaseActivity implements View.OnClickListener {
    /**
     * Views bound once in init and filled again on every load; none of them are changed outside
     * getOrderDetail and the click handlers.
     */
    private TextView tv_state;
    private TextView tv_countTown;
    private TextView tv_desc;
    private TextView tv_name;
    private TextView tv_number;
    private TextView tv_address;
    private TextView tv_number2;
    private ImageView iv_logo;
    private TextView tv_shopName;
    private MyListView lv_product;
    private TextView tv_money;
    private TextView tv_discount;
    private TextView tv_sum;
    private TextView tv_dingjin;
    private TextView tv_orderCode;
    private TextView tv_time;
    private TextView tv_msg;
    private TextView tv_invoice;
    private TextView tv_name2;
    private TextView tv_address2;
    private TextView tv_appointmentTime;
    /**
     * Appointment block; it takes the receiver data when the order type is neither 9 nor 1 nor 5,
     * while rl_normal takes it for types 1 and 5.
     */
    private LinearLayout ll_appointment;
    private LinearLayout ll_button;
    /**
     * Header image whose drawable is picked by order state: state 4 and state 20 each have their
     * own image, and every other state uses the first one.
     */
    private ImageView iv_order;
    private RelativeLayout rl_normal;
    /**
     * Shown only when the order has a dingjin amount, which is displayed as a minus line.
     */
    private RelativeLayout rl_dingjin;
    /**
     * Shown only when the order has a refund reason.
     */
    private RelativeLayout rl_reason;
    private TextView tv_reason;
    private TextView tv_subState;
    /**
     * Holds the fractional part of the payment amount, while tv_sum holds the whole part.
     */
    private TextView tv_decimals;

    /**
     * One countdown reused across loads; it writes the remaining time into tv_countTown and is
     * stopped in onDestroy.
     */
    private CountTownUtil countTownUtil;

    /**
     * Access token read once in init and sent with every request from this screen.
     */
    private String token;
    /**
     * Order code from the "param" extra; it identifies the order for getOrderDetail, while action
     * requests use the code held in orderInfo.
     */
    private String orderCode;
    /**
     * Null until the first successful load; the action buttons and product items only exist after
     * that load, so the handlers that read it run only once it is set.
     */
    private OrderInfo orderInfo;
    private OrderDetailInfo orderDetailInfo;
    /**
     * The same list object is handed to the adapter, so clearing and refilling it and then
     * notifying the adapter redraws the products.
     */
    private List<TradeGoodInfo> tradeGoodInfoList;
    private AdapterOrderProduct adapterOrderProduct;
    private OrderLogin orderLogin;
    /**
     * Shared by cancel, refuse, deliver and confirm-meet requests; it is created lazily by
     * getCallBack.
     */
    private BaseCallBack<String> callBack;

    /**
     * Created lazily by getDialogModifyPrice and reused for later price changes.
     */
    private DialogModifyPrice dialogModifyPrice;
    /**
     * Created lazily by getButtonUtil; it handles button keys that button() does not handle
     * itself.
     */
    private ShopOrderButtonUtil buttonUtil;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout has to be set before init, since init looks up every view with findViewById.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_order_detail);
        // The order code must come from the "param" extra; it is read once here and reused for
        // every reload.
        orderCode = getIntent().getStringExtra("param");
        // init runs before initListener because the listeners use views and the adapter that init
        // creates.
        init();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not in onCreate, means the order is fetched again each time the user
        // returns from a screen opened here, such as refund detail or receiving settings, so state
        // changes made there show up.
        getOrderDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no ticks keep updating views after the activity is gone.
        countTownUtil.cancel();
    }

    public void init() {
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_countTown = (TextView) findViewById(R.id.tv_countTown);
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_number = (TextView) findViewById(R.id.tv_number);
        tv_address = (TextView) findViewById(R.id.tv_address);
        iv_logo = (ImageView) findViewById(R.id.iv_logo);
        tv_shopName = (TextView) findViewById(R.id.tv_shopName);
        lv_product = (MyListView) findViewById(R.id.lv_product);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_discount = (TextView) findViewById(R.id.tv_discount);
        // tv_name is bound again here with the same id, which gives the same view.
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_sum = (TextView) findViewById(R.id.tv_sum);
        tv_decimals = (TextView) findViewById(R.id.tv_decimals);
        tv_orderCode = (TextView) findViewById(R.id.tv_orderCode);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_invoice = (TextView) findViewById(R.id.tv_invoice);
        tv_msg = (TextView) findViewById(R.id.tv_msg);
        ll_button = (LinearLayout) findViewById(R.id.ll_button);
        iv_order = (ImageView) findViewById(R.id.iv_order);
        rl_normal = (RelativeLayout) findViewById(R.id.rl_normal);
        ll_appointment = (LinearLayout) findViewById(R.id.ll_appointment);
        tv_appointmentTime = (TextView) findViewById(R.id.tv_appointmentTime);
        tv_name2 = (TextView) findViewById(R.id.tv_name2);
        tv_number2 = (TextView) findViewById(R.id.tv_number2);
        tv_address2 = (TextView) findViewById(R.id.tv_address2);
        rl_dingjin = (RelativeLayout) findViewById(R.id.rl_dingjin);
        tv_dingjin = (TextView) findViewById(R.id.tv_dingjin);
        rl_reason = (RelativeLayout) findViewById(R.id.rl_reason);
        tv_reason = (TextView) findViewById(R.id.tv_reason);
        tv_subState = (TextView) findViewById(R.id.tv_subState);

        // The token is cached for the life of the activity; a token changed elsewhere is not
        // picked up until the screen is recreated.
        this.token = SharedPreferenceUtil.getInstance(this).getAccessToken();

        tradeGoodInfoList = new ArrayList<>();
        adapterOrderProduct = new AdapterOrderProduct(this, tradeGoodInfoList);
        lv_product.setAdapter(adapterOrderProduct);


        // Each tick shows the remaining time after "剩". onFinish does nothing, so the last tick's
        // text stays on screen when the count ends.
        countTownUtil = new CountTownUtil(new CountTownUtil.OnTickListener() {
            @Override
            public void onTick(String time) {
                tv_countTown.setText("剩" + time);
            }

            @Override
            public void onFinish() {
            }
        });
    }


    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.iv_copy).setOnClickListener(this);
        tv_invoice.setOnClickListener(this);

        // Product taps only open another screen for orderType 9. That screen gets the order code,
        // not the tapped item, so every item leads to the same place.
        adapterOrderProduct.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object tradeGood) {
                if (orderInfo.getOrderType() == 9) {
                    Intent intent = new Intent("com.bratavik.company.service.shop.AtyROrdeDetail");
                    intent.putExtra("param", orderInfo.getOrderCode());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Fetches the shop-side detail and redraws the whole screen in one callback. Failures and
     * errors are ignored, so the views keep whatever the last successful load showed.
     */
    public void getOrderDetail() {
        getOrderLogin().getOrderDeatilShop(token, orderCode, new BaseCallBack<OrderDetailInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onSuccess(Call call, Response response, OrderDetailInfo orderDetailInfo) {
                if (orderDetailInfo != null) {
                    // The callback parameter has the same name as the field, so the field is set
                    // through AtyOrderDetail.this; orderInfo is not shadowed, so both spellings
                    // below refer to the same field.
                    AtyOrderDetail.this.orderDetailInfo = orderDetailInfo;
                    orderInfo = orderDetailInfo.getOrder();

                    tv_state.setText(orderDetailInfo.getStateDesc());
                    if (orderDetailInfo.getStateDetailDesc() != null) {
                        tv_subState.setText("(" + orderDetailInfo.getStateDetailDesc() + ")");
                    } else {
                        tv_subState.setText("");
                    }

                    if (orderInfo != null) {

                        // The layout branch is chosen by order type: type 9 hides both address
                        // blocks, types 1 and 5 use the normal block, and any other type uses the
                        // appointment block.
                        if (orderInfo.getOrderType() == 9) {
                            rl_normal.setVisibility(View.GONE);
                            ll_appointment.setVisibility(View.GONE);
                        } else if (orderInfo.getOrderType() == 1 || orderInfo.getOrderType() == 5) {
                            rl_normal.setVisibility(View.VISIBLE);
                            ll_appointment.setVisibility(View.GONE);
                        } else {
                            //预约订单
                            rl_normal.setVisibility(View.GONE);
                            ll_appointment.setVisibility(View.VISIBLE);
                        }
                        if (AtyOrderDetail.this.orderInfo.getDingjinAmount() != null) {
                            rl_dingjin.setVisibility(View.VISIBLE);
                            // The amount is forced to two decimals before display, for example a
                            // value of 50 is shown as "-¥50.00".
                            tv_dingjin.setText("-¥" + AtyOrderDetail.this.orderInfo.getDingjinAmount().setScale(2, RoundingMode.HALF_UP).toString());
                        } else {
                            rl_dingjin.setVisibility(View.GONE);
                        }

                        if (AtyOrderDetail.this.orderInfo.getOrderState() == 4) {
                            iv_order.setImageResource(R.drawable.bg_order_detail_two);
                        } else if (AtyOrderDetail.this.orderInfo.getOrderState() == 20) {
                            iv_order.setImageResource(R.drawable.bg_order_detail_three);
                        } else {
                            iv_order.setImageResource(R.drawable.bg_order_detail_one);
                        }
                        tv_invoice.setText(TextUtils.isEmpty(AtyOrderDetail.this.orderInfo.getInvoiceInfo()) ? "不开发票" : AtyOrderDetail.this.orderInfo.getInvoiceInfo());
                        // The product amount is read without a null check, so the response is
                        // expected to always carry it.
                        tv_money.setText("¥" + AtyOrderDetail.this.orderInfo.getProductAmount().setScale(2, RoundingMode.HALF_UP).toString());
                        if (AtyOrderDetail.this.orderInfo.getDiscountAmount() != null) {
                            tv_discount.setText("- ¥" + AtyOrderDetail.this.orderInfo.getDiscountAmount().setScale(2, RoundingMode.HALF_UP).toString());
                        } else {
                            tv_discount.setText("");
                        }
                        if (AtyOrderDetail.this.orderInfo.getPaymentAmount() != null) {
                            // The amount is formatted to two decimals and split at the dot so the
                            // whole and fractional parts can be styled apart. For example 123.4
                            // becomes "123.40", which gives tv_sum "123" and tv_decimals ".40".
                            String[] price = AtyOrderDetail.this.orderInfo.getPaymentAmount().setScale(2, RoundingMode.HALF_UP).toString().split("\\.");
                            if (price != null && price.length > 0) {
                                tv_sum.setText(price[0]);
                                if (price.length > 1) {
                                    tv_decimals.setText("." + price[1]);
                                }
                            }
                        }

                        tv_orderCode.setText(AtyOrderDetail.this.orderInfo.getOrderCode());

                        // A new formatter is made on each load; the create time is shown as
                        // year-month-day and 24-hour time.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        tv_time.setText(sdf.format(orderInfo.getCreateTime()));

                        tv_msg.setText(TextUtils.isEmpty(AtyOrderDetail.this.orderInfo.getMessage()) ? "无留言" : AtyOrderDetail.this.orderInfo.getMessage());

                        if (AtyOrderDetail.this.orderInfo.getProductList() != null) {
                            // The list is cleared before refilling so a reload replaces the
                            // products instead of appending duplicates.
                            tradeGoodInfoList.clear();
                            tradeGoodInfoList.addAll(AtyOrderDetail.this.orderInfo.getProductList());
                            adapterOrderProduct.notifyDataSetChanged();
                        }
                        // Buttons are rebuilt when the server sends at least one, and cleared
                        // otherwise.
                        if (AtyOrderDetail.this.orderInfo.getButtonList() != null && AtyOrderDetail.this.orderInfo.getButtonList().size() > 0) {
                            setButton(AtyOrderDetail.this.orderInfo.getButtonList());
                        } else {
                            ll_button.removeAllViews();
                        }

                        if (AtyOrderDetail.this.orderInfo.getRefundReason() != null) {
                            //退款原因
                            rl_reason.setVisibility(View.VISIBLE);
                            tv_reason.setText(AtyOrderDetail.this.orderInfo.getRefundReason());
                        } else {
                            rl_reason.setVisibility(View.GONE);

                        }
                    }

                    // The shop logo and name are filled only when the response has a shop block.
                    OrderShopInfo shopInfo = orderDetailInfo.getShop();
                    if (shopInfo != null) {
                        UMImage.get().display(AtyOrderDetail.this, iv_logo, shopInfo.getLogoPic(),"radiu8");
                        tv_shopName.setText(shopInfo.getShopName());
                    }

                    ReceiveInfo receiveInfo = orderDetailInfo.getReceiver();
                    if (receiveInfo != null) {

                        // This uses the same type test as the visibility switch above, so the
                        // receiver data goes into whichever block is visible; the appointment time
                        // is only set on the appointment path.
                        if (AtyOrderDetail.this.orderInfo.getOrderType() == 1 || AtyOrderDetail.this.orderInfo.getOrderType() == 5) {
                            tv_name.setText(receiveInfo.getReceiverName());
                            tv_number.setText(receiveInfo.getMobile());
                            // The full address is built by joining province, city, county and
                            // street with no separators.
                            tv_address.setText(receiveInfo.getProvince() + receiveInfo.getCity() + receiveInfo.getCounty() + receiveInfo.getAddress());
                        } else {
                            tv_appointmentTime.setText(AtyOrderDetail.this.orderInfo.getBookingTime());
                            tv_name2.setText(receiveInfo.getReceiverName());
                            tv_number2.setText(receiveInfo.getMobile());
                            tv_address2.setText(receiveInfo.getProvince() + receiveInfo.getCity() + receiveInfo.getCounty() + receiveInfo.getAddress());
                        }
                    }

                    // The countdown has three cases: with no deadline block it is cleared, with a
                    // deadline timestamp it counts down, and with a block but no timestamp the
                    // server's text is shown instead.
                    if (orderDetailInfo.getDeadLine() != null) {
                        DeadLineInfo deadLineInfo = orderDetailInfo.getDeadLine();
                        tv_desc.setText(TextUtils.isEmpty(deadLineInfo.getDeadLineDesc()) ? "" : deadLineInfo.getDeadLineDesc());
                        if (deadLineInfo.getDeadLineTime() != null) {
                            // Remaining milliseconds are the deadline minus now. For example a
                            // deadline 90,000 ms ahead starts a 90-second count ticking every
                            // 1,000 ms, while a deadline already passed gives a value of 0 or less
                            // and blanks the text.
                            long time = deadLineInfo.getDeadLineTime() - System.currentTimeMillis();
                            if (time > 0) {
                                countTownUtil.setmMillisInFuture(time);
                                countTownUtil.setmCountDownInterval(1000L);
                                // Cancel is called before start so a countdown begun by an earlier
                                // load is stopped before the new one begins.
                                countTownUtil.cancel();
                                countTownUtil.start();
                            } else {
                                countTownUtil.cancel();
                                tv_countTown.setText("");
                            }
                        } else {
                            countTownUtil.cancel();
                            tv_countTown.setText(deadLineInfo.getDeadLineTimeStr());
                        }
                    } else {
                        countTownUtil.cancel();
                        tv_countTown.setText("");
                        tv_desc.setText("");
                    }
                }
            }

            @Override
            public void onError(Call call, int i, Exception e) {

            }
        });
    }

    /**
     * Builds one Button per server entry. The text is looked up from the button value, and the
     * colour and background from the button type, both passed to BaseConfig as strings.
     */
    public void setButton(List<ButtonInfo> buttonList) {
        if (buttonList != null && buttonList.size() > 0) {
            // Old buttons are removed first so a reload does not stack a second set.
            ll_button.removeAllViews();
            for (int i = 0; i < buttonList.size(); i++) {
                // The value is captured as a final local so each click listener keeps its own key.
                final int key = buttonList.get(i).getButtonValue();
                Button button = new Button(this);
                int width = getResources().getDimensionPixelOffset(R.dimen.y180);
                int heihgt = getResources().getDimensionPixelOffset(R.dimen.x48);
                LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(width, heihgt);
                // Each button gets a fixed size and a right margin from dimension resources, so
                // they are laid out side by side with gaps.
                layout.setMargins(0, 0, getResources().getDimensionPixelOffset(R.dimen.x50), 0);
                button.setLayoutParams(layout);
                button.setTextColor(getResources().getColor(BaseConfig.getButtonTextColor(buttonList.get(i).getButtonType() + "")));
                // The size is given in pixels because the dimension resource already resolves to
                // pixels.
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.y28));
                button.setBackgroundResource(BaseConfig.getButtonBg(buttonList.get(i).getButtonType() + ""));
                button.setText(BaseConfig.getButtonText(key + ""));
                button.setPadding(0, 0, 0, 0);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Key 22 goes straight to handleOrder, and every other key goes through
                        // button().
                        if (key == 22) {
                            handleOrder();
                        } else {
                            button(orderInfo, key);
                        }
                    }
                });
                ll_button.addView(button);
            }
        }
    }

    /**
     * Handles the keys that open screens or the price dialog, and passes every other key to
     * ShopOrderButtonUtil with the current order.
     */
    public void button(OrderInfo orderInfo, int key) {
        if (key == 9) {
            // The refund detail screen needs both the order code and the reverse (refund) id.
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyRefundDetail");
            intent.putExtra("param", orderInfo.getOrderCode());
            intent.putExtra("id", orderInfo.getOrderReverseId());
            startActivity(intent);
        } else if (key == 30) {
            //调价
            getDialogModifyPrice().show();
        } else if (key == 101) {
            // The contract screen only opens if this activity was started with a "source" extra,
            // whose value it passes on; without it the tap does nothing.
            if (getIntent().getStringExtra("source") != null) {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyContractInfo");
                intent.putExtra("param", getIntent().getStringExtra("source"));
                startActivity(intent);
            }
        } else if (key == 102) {
            //缴纳保证金
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyDespoit");
            startActivity(intent);
        } else {
            // Keys not matched above are given to the button helper, which reports back through
            // the listener set in getButtonUtil.
            getButtonUtil().handleOrder(orderInfo, key);
        }
    }

    /**
     * Each call resets the dialog's price to the current payment amount, so reopening it after a
     * reload shows the updated figure.
     */
    public DialogModifyPrice getDialogModifyPrice() {
        if (dialogModifyPrice == null) {
            dialogModifyPrice = new DialogModifyPrice(this);
            dialogModifyPrice.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object price) {
                    // The dialog passes the new price as a String. On success the screen reloads
                    // to show the new amounts, and an error only shows a toast.
                    getOrderLogin().mofidyPrice(token, orderInfo.getOrderCode(), (String) price, new BaseCallBack<String>() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                        }

                        @Override
                        public void onSuccess(Call call, Response response, String data) {
                            Toast.makeText(AtyOrderDetail.this, "修改成功", Toast.LENGTH_SHORT).show();
                            //获取新数据
                            getOrderDetail();
                        }

                        @Override
                        public void onError(Call call, int code, Exception e) {
                            Toast.makeText(AtyOrderDetail.this, "修改失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }
        // This needs orderInfo and its payment amount to be loaded, which holds because the price
        // button only exists after a load.
        dialogModifyPrice.setPrice(orderInfo.getPaymentAmount().toString());
        return dialogModifyPrice;
    }


    public ShopOrderButtonUtil getButtonUtil() {
        if (buttonUtil == null) {
            // The listener receives an Integer code from the helper and routes it to the matching
            // request; codes not listed here are ignored.
            buttonUtil = new ShopOrderButtonUtil(this, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o) {
                    if ((Integer) o == 3) {//删除订单
                        deleteOrder();
                    } else if ((Integer) o == 5) {//取消订单
                        cancelOrder();
                    } else if ((Integer) o == 21) {
                        refuseOrder();
                    } else if ((Integer) o == 24) {//确认发货
                        deliver();
                    } else if ((Integer) o == 29) {//同意退款
                        agreeRefund();
                    } else if ((Integer) o == 35) {//已面谈
                        confirmMeetCustomer();
                    } else if ((Integer) o == 22) {//接单
                        handleOrder();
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
     * The fixed argument 2 is sent with the request; on success the shared callback reloads the
     * detail.
     */
    public void cancelOrder() {
        getOrderLogin().cancelOrder(token, orderInfo.getOrderCode(), 2, getCallBack());
    }

    public void deleteOrder() {
        // On success the screen is closed instead of reloaded, since the deleted order's detail is
        // no longer shown here.
        getOrderLogin().deleteOrder(token, 2, orderInfo.getOrderCode(), new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyOrderDetail.this, "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String s) {
                Toast.makeText(AtyOrderDetail.this, "删除成功", Toast.LENGTH_SHORT).show();
                AtyOrderDetail.this.finish();
            }

            @Override
            public void onError(Call call, int i, Exception e) {
                Toast.makeText(AtyOrderDetail.this, "删除失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Accepts the order. For orderType 1, success opens the receiving-settings screen, and the
     * reload then happens in onResume on return; other types show a toast and reload at once.
     */
    public void handleOrder() {
        getOrderLogin().handleOrder(token, orderInfo.getOrderCode(), true, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures and server errors show the same failure toast.
                Toast.makeText(AtyOrderDetail.this, "接单失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String data) {
                if (orderInfo.getOrderType() == 1) {
                    Intent intent = new Intent("com.bratavik.company.service.shop.AtyRecevingSetting");
                    intent.putExtra("param", orderInfo.getOrderCode());
                    startActivity(intent);
                } else {
                    Toast.makeText(AtyOrderDetail.this, "接单成功", Toast.LENGTH_SHORT).show();
                    getOrderDetail();
                }
            }

            @Override
            public void onError(Call call, int code, Exception e) {
                Toast.makeText(AtyOrderDetail.this, "接单失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void refuseOrder() {
        getOrderLogin().refuseOrder(token, orderInfo.getOrderCode(), getCallBack());
    }

    public void deliver() {
        getOrderLogin().deliver(token, orderInfo.getOrderCode(), getCallBack());
    }

    public void confirmMeetCustomer() {
        getOrderLogin().confirmMeetCustomer(token, orderInfo.getOrderCode(), getCallBack());
    }

    public void agreeRefund() {
        // Agreeing to a refund needs the reverse id as well as the order code. Success opens the
        // refund-success screen, and onResume reloads this one when the user comes back.
        getOrderLogin().agreeRefund(token, orderInfo.getOrderCode(), orderInfo.getOrderReverseId(), new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, String s) {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyRefundSuccess");
                startActivity(intent);
            }

            @Override
            public void onError(Call call, int i, Exception e) {

            }
        });
    }

    /**
     * One lazily created callback whose only action is reloading on success, so the screen
     * reflects the new order state; failures and errors change nothing.
     */
    public BaseCallBack<String> getCallBack() {
        if (callBack == null) {
            callBack = new BaseCallBack<String>() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onSuccess(Call call, Response response, String data) {
                    getOrderDetail();
                }

                @Override
                public void onError(Call call, int code, Exception e) {

                }
            };
        }
        return callBack;
    }

    @Override
    public void onClick(View view) {
        // Handles the back row, copying the order code, and the invoice row; all three were
        // registered in initListener.
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.iv_copy) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied text is what tv_orderCode shows, which is empty until the first load
            // fills it.
            ClipData mClipData = ClipData.newPlainText("Label", tv_orderCode.getText().toString());
            cm.setPrimaryClip(mClipData);
            Toast.makeText(AtyOrderDetail.this, "复制成功", Toast.LENGTH_LONG).show();
        } else if (view.getId() == R.id.tv_invoice) {
            // The invoice screen only opens once a load has finished and the order has invoice
            // data; otherwise the tap does nothing.
            if (orderDetailInfo != null && orderDetailInfo.getInvoice() != null) {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyInvoiceDetail");
                intent.putExtra("param", orderDetailInfo.getInvoice());
                startActivity(intent);
            }
        }
    }
}
