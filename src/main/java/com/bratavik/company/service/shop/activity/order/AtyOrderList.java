/*
 * Shows a shop's orders as a paged list filtered by a status tab, and lets the shop act on each
 * order. Choosing a tab sets orderType and reloads from offset 0. Pull-to-refresh, the empty
 * view's reload, the refresh broadcast, onResume and each successful order action also reload the
 * first page, while the adapter's load-more asks for later offsets in pages of 20. A tap on an
 * order's button stores that order in the shared orderInfo field before dispatching by button
 * type, and the price dialog and action methods all read that field. All requests go through one
 * lazily built OrderLogin using the access token read once in init.
 */
package com.bratavik.company.service.shop.activity.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.listener.OnLoadMoreListener;
import com.bratavik.company.service.libraries.http.login.OrderLogin;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.util.ShopOrderButtonUtil;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.order.AdapterOrderListOut;
import com.bratavik.company.service.shop.dialog.DialogModifyPrice;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AtyOrderList extends SLBaseActivity implements View.OnClickListener {

    private RecyclerView rv_order;

    /**
     * Tab toggles; each pairs with the matching _line toggle below, and isChecked flips both of a
     * pair together.
     */
    private ToggleButton tb_all;
    private ToggleButton tb_waitPay;
    private ToggleButton tb_receving;
    private ToggleButton tb_send;
    private ToggleButton tb_waitRecving;
    private ToggleButton tb_complete;

    private ToggleButton tb_all_line;
    private ToggleButton tb_waitPay_line;
    private ToggleButton tb_receving_line;
    private ToggleButton tb_send_line;
    private ToggleButton tb_waitRecving_line;
    private ToggleButton tb_complete_line;

    /**
     * Status filter sent with every list request. The tabs map rl_waitPay to 0, rl_receving to 1,
     * rl_complete to 2, rl_all to 3, rl_send to 4 and rl_waitRecving to 5, and onCreate defaults
     * it to 3 when no param extra is given.
     */
    private int orderType;

    private SmartRefreshLayout srl_view;
    private EmptyView emptyView;

    /**
     * The adapter holds this same list, so it is cleared and appended in place and never replaced;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<OrderInfo> orderInfoList;
    private AdapterOrderListOut adapterOrderListOut;

    private String token;

    /**
     * Currently selected tab and its line; isChecked unchecks these before moving them, so
     * initOrderType must have set a pair before the first tab click.
     */
    private ToggleButton tb_checked;
    private ToggleButton tb_check_line;
    private OrderLogin orderLogin;

    private DialogModifyPrice dialogModifyPrice;

    /**
     * Order whose button was last tapped; set in onOrderClick and read later by the price dialog
     * and every action method, including inside their async callbacks.
     */
    private OrderInfo orderInfo;

    private ShopOrderButtonUtil buttonUtil;

    private String source;

    /**
     * Single callback shared by cancel, delete, refuse, deliver and confirm; success reloads the
     * first page, while failure and error do nothing.
     */
    private BaseCallBack<String> callBack;

    /**
     * Generation of the current list load; each fresh load from offset 0 moves it on, and
     * responses carrying an older generation are ignored.
     */
    private int listRequestId;

    /**
     * Reloads the first page whenever the refresh action is broadcast, so any sender of that
     * action can force this list to update.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.bratavik.company.service.shop.action.refresh")){
                getOrderList(0);
            }
        }
    };

    /**
     * Order of steps matters: init creates the views, adapter and token that initListener wires
     * up, and orderType and the selected tab are fixed here before onResume triggers the first
     * load.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_order_list);
        init();
        initListener();

        if (getIntent().getStringExtra("param") != null) {
            // The param extra is a decimal string such as "1", parsed to the matching orderType; a
            // value outside 0 to 5 matches no branch in initOrderType.
            orderType = Integer.parseInt(getIntent().getStringExtra("param"));
        } else {
            orderType = 3;
        }
        initOrderType();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }

    /**
     * Points tb_checked and tb_check_line at the toggles for orderType, using the same number
     * mapping as onClick; it only records which pair is current and does not change their checked
     * state.
     */
    public void initOrderType() {
        if (orderType == 0) {
            tb_checked = tb_waitPay;
            tb_check_line = tb_waitPay_line;
        } else if (orderType == 1) {
            tb_checked = tb_receving;
            tb_check_line = tb_receving_line;
        } else if (orderType == 2) {
            tb_checked = tb_complete;
            tb_check_line = tb_complete_line;
        } else if (orderType == 3) {
            tb_checked = tb_all;
            tb_check_line = tb_all_line;
        } else if (orderType == 4) {
            tb_checked = tb_send;
            tb_check_line = tb_send_line;
        } else if (orderType == 5) {
            tb_checked = tb_waitRecving;
            tb_check_line = tb_waitRecving_line;
        }
    }

    /**
     * Runs after onCreate and on every return to this screen, so the list is refetched from offset
     * 0 each time the activity comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getOrderList(0);
    }

    public void init() {
        rv_order = findViewById(R.id.rv_order);

        tb_all = findViewById(R.id.tb_all);
        tb_waitPay = findViewById(R.id.tb_waitPay);
        tb_receving = findViewById(R.id.tb_receving);
        tb_send = findViewById(R.id.tb_send);
        tb_waitRecving = findViewById(R.id.tb_waitRecving);
        tb_complete = findViewById(R.id.tb_complete);

        tb_all_line = findViewById(R.id.tb_all_line);
        tb_waitPay_line = findViewById(R.id.tb_waitPay_line);
        tb_receving_line = findViewById(R.id.tb_receving_line);
        tb_send_line = findViewById(R.id.tb_send_line);
        tb_waitRecving_line = findViewById(R.id.tb_waitRecving_line);
        tb_complete_line = findViewById(R.id.tb_complete_line);

        emptyView = findViewById(R.id.empty_view);

        srl_view = findViewById(R.id.srl_view);
        // Paging is driven by the adapter's OnLoadMoreListener instead, so the refresh layout only
        // handles pull-to-refresh.
        srl_view.setEnableLoadMore(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_order.setLayoutManager(linearLayoutManager);

        orderInfoList = new ArrayList<>();
        adapterOrderListOut = new AdapterOrderListOut(this, orderInfoList);
        rv_order.setAdapter(adapterOrderListOut);

        // The token is read once here and reused by every request for the life of this activity.
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.bratavik.company.service.shop.action.refresh");
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(mReceiver, intentFilter);

    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_all).setOnClickListener(this);
        findViewById(R.id.rl_waitPay).setOnClickListener(this);
        findViewById(R.id.rl_receving).setOnClickListener(this);
        findViewById(R.id.rl_send).setOnClickListener(this);
        findViewById(R.id.rl_waitRecving).setOnClickListener(this);
        findViewById(R.id.rl_complete).setOnClickListener(this);

        srl_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOrderList(0);
            }
        });

        emptyView.setOnReloadListener(new EmptyView.OnReloadListener() {
            @Override
            public void onReLoad() {
                getOrderList(0);
            }
        });

        // Routes a tapped order by its own order type: 3 opens the sign screen only when this
        // screen was started with a source extra, which it forwards as param1; 4 opens the deposit
        // screen; anything else, including 3 without source, opens the detail screen.
        adapterOrderListOut.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                if (object instanceof OrderInfo) {
                    OrderInfo orderInfo = (OrderInfo) object;
                    if (orderInfo.getOrderType() == 3 && AtyOrderList.this.getIntent().getStringExtra("source") != null) {
                        Intent intent = new Intent("com.bratavik.company.service.shop.AtyOrderSign");
                        intent.putExtra("param", orderInfo.getOrderCode());
                        intent.putExtra("param1", AtyOrderList.this.getIntent().getStringExtra("source"));
                        startActivity(intent);
                    } else if (orderInfo.getOrderType() == 4) {
                        Intent intent = new Intent("com.bratavik.company.service.shop.AtyOrderDeposit");
                        intent.putExtra("param", orderInfo.getOrderCode());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent("com.bratavik.company.service.shop.AtyOrderDetail");
                        intent.putExtra("param", orderInfo.getOrderCode());
                        startActivity(intent);
                    }
                }
            }
        });

        // The adapter supplies the offset; getOrderList with a nonzero offset appends to the list
        // without clearing it.
        adapterOrderListOut.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoad(int offset, int count) {
                getOrderList(offset);
            }
        });

        adapterOrderListOut.setOnOrderClickListener(new AdapterOrderListOut.OnOrderClickListener() {
            @Override
            public void onOrderClick(OrderInfo orderInfo, int type) {
                // Store the order first, because button and the action methods it leads to read
                // this field rather than a parameter.
                AtyOrderList.this.orderInfo = orderInfo;
                button(orderInfo, type);
            }
        });
    }

    /**
     * Built once on first use. The helper reports a chosen action code back; codes 3, 5, 21, 24,
     * 29, 35 and 22 each start one request on the stored orderInfo, and other codes do nothing.
     */
    public ShopOrderButtonUtil getButtonUtil() {
        if (buttonUtil == null) {
            buttonUtil = new ShopOrderButtonUtil(this, new OnItemClickListener() {
                @Override
                public void onItemClick(Object object) {
                    // The reported object must be an Integer; any other type fails at this cast.
                    if ((int) object == 3) {
                        deleteOrder();
                    } else if ((int) object == 5) {
                        cancelOrder();
                    } else if ((int) object == 21) {
                        refuseOrder();
                    } else if ((int) object == 24) {
                        deliver();
                    } else if ((int) object == 29) {
                        agreeRefund();
                    } else if ((int) object == 35) {
                        confirmMeetCustomer();
                    } else if ((int) object == 22) {
                        handleOrder();
                    }
                }
            });
        }
        return buttonUtil;
    }

    /**
     * Codes 9, 30, 101 and 102 are handled on this screen, opening refund detail, the price
     * dialog, contract info or the deposit screen; every other code goes to the button helper,
     * whose callback is the listener in getButtonUtil. Code 101 does nothing when the activity was
     * opened without a source extra.
     */
    public void button(OrderInfo orderInfo, int type) {
        if (type == 9) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyRefundDetail");
            intent.putExtra("param", orderInfo.getOrderCode());
            intent.putExtra("id", orderInfo.getOrderReverseId());
            startActivity(intent);
        } else if (type == 30) {
            getDialogModifyPrice().show();
        } else if (type == 101) {
            if (getIntent().getStringExtra("source") != null) {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyContractInfo");
                intent.putExtra("param", getIntent().getStringExtra("source"));
                startActivity(intent);
            }
        } else if (type == 102) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyDespoit");
            startActivity(intent);
        } else {
            getButtonUtil().handleOrder(orderInfo, type);
        }
    }

    /**
     * The dialog and its listener are created once, but the price is refreshed from the current
     * orderInfo on every call, so that field must be set before this runs. Confirming sends the
     * entered string as the new price and reloads the first page on success.
     */
    public DialogModifyPrice getDialogModifyPrice() {
        if (dialogModifyPrice == null) {
            dialogModifyPrice = new DialogModifyPrice(this);
            dialogModifyPrice.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object object) {
                    // orderInfo is read when the user confirms, not when the dialog was built, so
                    // it refers to the most recently tapped order.
                    getOrderLogin().mofidyPrice(token, orderInfo.getOrderCode(), (String) object, new BaseCallBack<String>() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                        }

                        @Override
                        public void onSuccess(Call call, Response response, String dataJson) {
                            Toast.makeText(AtyOrderList.this, "修改成功", Toast.LENGTH_SHORT).show();
                            getOrderList(0);
                        }

                        @Override
                        public void onError(Call call, int code, Exception e) {
                            Toast.makeText(AtyOrderList.this, "修改失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }
        dialogModifyPrice.setPrice(orderInfo.getPaymentAmount().toString());
        return dialogModifyPrice;
    }

    public OrderLogin getOrderLogin() {
        if (orderLogin == null) {
            orderLogin = new OrderLogin();
        }
        return orderLogin;
    }

    /**
     * Offset 0 means a fresh load: the list is cleared and hasData reset before the request, so
     * rows from an earlier filter never mix with the new ones; other offsets append. For example,
     * a first page of 20 keeps load-more on, and a next page of 7 brings the list to 27 rows and
     * turns it off.
     */
    public void getOrderList(int offset) {
        showLoading();
        if (offset == 0) {
            orderInfoList.clear();
            adapterOrderListOut.setHasData(true);
            adapterOrderListOut.notifyDataSetChanged();
        }
        final int requestId = offset == 0 ? ++listRequestId : listRequestId;
        getOrderLogin().getOrderListShop(token, orderType, offset, 20, new BaseCallBack<List<OrderInfo>>() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (requestId != listRequestId) {
                    return;
                }
                // Any failure stops further load-more; the empty view shows only when no rows are
                // listed, so a failed later page keeps the rows already loaded.
                adapterOrderListOut.setLoad(false);
                adapterOrderListOut.setHasData(false);
                if (orderInfoList.size() == 0) {
                    showEmptyView();
                }
                dismissLoading();
                srl_view.finishRefresh();
            }

            @Override
            public void onSuccess(Call call, Response response, List<OrderInfo> dataJson) {
                if (requestId != listRequestId) {
                    return;
                }
                adapterOrderListOut.setLoad(false);
                dismissLoading();
                srl_view.finishRefresh();
                if (dataJson != null && dataJson.size() > 0) {
                    hideEmptyView();
                    // A page shorter than the requested 20 means nothing more to fetch, so
                    // load-more is switched off; a full page of exactly 20 leaves it on.
                    if (dataJson.size() < 20) {
                        adapterOrderListOut.setHasData(false);
                    }
                    orderInfoList.addAll(dataJson);
                    adapterOrderListOut.notifyDataSetChanged();
                } else if (offset == 0) {
                    showEmptyView();
                }
            }

            @Override
            public void onError(Call call, int code, Exception e) {
                if (requestId != listRequestId) {
                    return;
                }
                adapterOrderListOut.setLoad(false);
                adapterOrderListOut.setHasData(false);
                srl_view.finishRefresh();
                dismissLoading();
                if (orderInfoList.size() == 0) {
                    showEmptyView();
                }
            }
        });
    }

    /**
     * Cancel, delete, refuse, deliver and confirm all act on the stored orderInfo and share
     * getCallBack, so each success reloads the first page.
     */
    public void cancelOrder() {
        getOrderLogin().cancelOrder(token, orderInfo.getOrderCode(), 2, getCallBack());
    }

    public void deleteOrder() {
        getOrderLogin().deleteOrder(token, 2, orderInfo.getOrderCode(), getCallBack());
    }

    public void handleOrder() {
        // Passes true to handleOrder. On success an order whose order type is 1 goes on to the
        // receiving settings screen without reloading, while other types show a toast and reload
        // the first page.
        final OrderInfo order = orderInfo;
        getOrderLogin().handleOrder(token, order.getOrderCode(), true, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyOrderList.this, "接单失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String dataJson) {
                if (order.getOrderType() == 1) {
                    Intent intent = new Intent("com.bratavik.company.service.shop.AtyRecevingSetting");
                    intent.putExtra("param", order.getOrderCode());
                    startActivity(intent);
                } else {
                    Toast.makeText(AtyOrderList.this, "接单成功", Toast.LENGTH_SHORT).show();
                    getOrderList(0);
                }
            }

            @Override
            public void onError(Call call, int code, Exception e) {
                Toast.makeText(AtyOrderList.this, "接单失败", Toast.LENGTH_SHORT).show();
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
        // Sends both the order code and its reverse id; success opens the refund success screen
        // without reloading here, and onResume reloads the list when the user comes back.
        final OrderInfo order = orderInfo;
        getOrderLogin().agreeRefund(token, order.getOrderCode(), order.getOrderReverseId(), new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, String dataJson) {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyRefundSuccess");
                intent.putExtra("param", order.getOrderCode());
                startActivity(intent);
            }

            @Override
            public void onError(Call call, int code, Exception e) {

            }
        });
    }

    /**
     * Created once and reused by every action; it keeps no per-request state, so sharing it
     * between requests changes nothing.
     */
    public BaseCallBack<String> getCallBack() {
        if (callBack == null) {
            callBack = new BaseCallBack<String>() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onSuccess(Call call, Response response, String dataJson) {
                    getOrderList(0);
                }

                @Override
                public void onError(Call call, int code, Exception e) {

                }
            };
        }
        return callBack;
    }

    /**
     * Tapping the already selected tab does nothing, so it never triggers a duplicate reload.
     * Otherwise the new pair is checked, the old pair unchecked and the references moved before
     * reloading.
     */
    public void isChecked(ToggleButton toggleButton, ToggleButton checkLine) {
        if (tb_checked != toggleButton) {
            toggleButton.setChecked(true);
            checkLine.setChecked(true);
            tb_checked.setChecked(false);
            tb_check_line.setChecked(false);
            tb_checked = toggleButton;
            tb_check_line = checkLine;
            getOrderList(0);
        }
    }

    /**
     * The same view covers both an empty result and a failed request; the network check decides
     * which variant appears.
     */
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        rv_order.setVisibility(View.GONE);

        if (isNetworkAvailable()) {
            emptyView.showNull();
        } else {
            emptyView.showError();
        }
    }

    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
        rv_order.setVisibility(View.VISIBLE);
    }

    /**
     * Each tab sets orderType before calling isChecked, because isChecked reloads at once using
     * that field.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.rl_all) {
            orderType = 3;
            isChecked(tb_all, tb_all_line);
        } else if (id == R.id.rl_waitPay) {
            orderType = 0;
            isChecked(tb_waitPay, tb_waitPay_line);
        } else if (id == R.id.rl_receving) {
            orderType = 1;
            isChecked(tb_receving, tb_receving_line);
        } else if (id == R.id.rl_send) {
            orderType = 4;
            isChecked(tb_send, tb_send_line);
        } else if (id == R.id.rl_waitRecving) {
            orderType = 5;
            isChecked(tb_waitRecving, tb_waitRecving_line);
        } else if (id == R.id.rl_complete) {
            orderType = 2;
            isChecked(tb_complete, tb_complete_line);
        }

    }

    /**
     * Only delegates to the superclass; no request code is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
