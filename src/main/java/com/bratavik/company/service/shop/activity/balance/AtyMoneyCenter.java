/*
 * Shows a remaining-points balance and a paged list of coupons filtered by one of three tabs.
 * onCreate loads the first coupon page, and onResume fetches the balance again each time the
 * screen returns to the foreground. The selected tab sets the shared type field, which
 * getCouponList sends with every page request. Switching tabs restarts at offset 0, which clears
 * the list that the adapter shares with this activity. A balance failure shows the EmptyView,
 * whose reload retries only the balance; a coupon failure only ends the adapter's loading state.
 */
package com.bratavik.company.service.shop.activity.balance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.common.coupon.AccountCoupon;
import com.bratavik.company.service.libraries.http.bean.response.common.coupon.AccountCouponInfo;
import com.bratavik.company.service.libraries.http.bean.response.customer.user.UserPointsAmount;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.listener.OnLoadMoreListener;
import com.bratavik.company.service.libraries.http.model.common.coupon.AccountCouponModel;
import com.bratavik.company.service.libraries.http.model.customer.user.UserPointModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.coupon.AdapterAccountCoupon;

import java.io.IOException;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AtyMoneyCenter extends SLBaseActivity implements View.OnClickListener {

    private TextView tv_balance;

    private EmptyView emptyView;

    private UserPointModel userPointModel;

    /**
     * Each tab has a label toggle and an underline toggle, and onClick keeps exactly one pair
     * checked, the pair matching type.
     */
    private ToggleButton tb_unused, tb_unused_line, tb_used, tb_used_line, tb_pastdue, tb_pastdue_line;

    private RecyclerView rv_data;

    private LinearLayout ll_no_record;

    /**
     * token is read once in init and reused for every request; source comes from the launching
     * intent's "param" extra and is passed on when a coupon item is clicked.
     */
    private String token, source;

    /**
     * The adapter holds this same list instance, so it is cleared and appended in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<AccountCouponInfo> couponInfoList;

    private AccountCouponModel accountCouponModel;

    private AdapterAccountCoupon adapterAccountCoupon;

    /**
     * The coupon filter sent with each request: 1 for the unused tab, 2 for used, 3 for past due.
     */
    private int type;

    private int couponRequest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run before initListener and getCouponList, because they rely on the adapter,
        // views, token and type that init sets up.
        setContentView(R.layout.aty_money_center);
        source = getIntent().getStringExtra("param");
        init();
        initListener();
        getCouponList(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this covers the first load as well as every
        // return from another screen.
        getAmount();
    }

    public void init() {
        userPointModel = new UserPointModel();
        tv_balance = (TextView) findViewById(R.id.tv_balance);
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        tb_unused = (ToggleButton) findViewById(R.id.tb_unused);
        tb_unused_line = (ToggleButton) findViewById(R.id.tb_unused_line);
        tb_used = (ToggleButton) findViewById(R.id.tb_used);
        tb_used_line = (ToggleButton) findViewById(R.id.tb_used_line);
        tb_pastdue = (ToggleButton) findViewById(R.id.tb_pastdue);
        tb_pastdue_line = (ToggleButton) findViewById(R.id.tb_pastdue_line);
        ll_no_record = (LinearLayout) findViewById(R.id.ll_no_record);
        accountCouponModel = new AccountCouponModel();
        rv_data = (RecyclerView) findViewById(R.id.rv_data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setLayoutManager(linearLayoutManager);
        couponInfoList = new ArrayList<>();
        adapterAccountCoupon = new AdapterAccountCoupon(this, couponInfoList);
        rv_data.setAdapter(adapterAccountCoupon);
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        // Starts on the value the unused tab sets, so the first request in onCreate fetches unused
        // coupons.
        type = 1;
    }

    public void initListener() {
        findViewById(R.id.rl_balance).setOnClickListener(this);
        findViewById(R.id.btn_despoit).setOnClickListener(this);
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_unused).setOnClickListener(this);
        findViewById(R.id.rl_used).setOnClickListener(this);
        findViewById(R.id.rl_pastdue).setOnClickListener(this);
        adapterAccountCoupon.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoad(int startPage, int defaultPage) {
                // The adapter supplies the next offset as startPage and it is passed through
                // unchanged; defaultPage is not used here.
                getCouponList(startPage);
            }
        });
        adapterAccountCoupon.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                // Every item opens the same screen by implicit action, forwarding source under
                // "param".
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyShopLevel");
                intent.putExtra("param", source);
                startActivity(intent);
            }
        });
        emptyView.setOnReloadListener(new EmptyView.OnReloadListener() {
            @Override
            public void onReLoad() {
                // Only the balance is retried, because only getAmount failures show the empty
                // view.
                getAmount();
            }
        });
    }

    public void getAmount() {
        userPointModel.getAmount(token, new BaseCallBack<UserPointsAmount>() {
            @Override
            public void onFailure(Call call, IOException e) {
                showEmptyView();
            }

            @Override
            public void onSuccess(Call call, Response response, UserPointsAmount userPointsAmount) {
                if (userPointsAmount != null) {
                    hideEmptyView();
                    // Formats to two decimal places, for example 12.5 becomes 12.50; a null body
                    // leaves both the empty view and the old text as they were.
                    tv_balance.setText(userPointsAmount.getRemanentPoints().setScale(2, RoundingMode.HALF_UP).toString());
                }
            }

            @Override
            public void onError(Call call, int errorNo, Exception e) {
                showEmptyView();
            }
        });
    }

    public void getCouponList(final int offset) {
        // Offset 0 means a fresh load: dropping the old tab's items and re-enabling paging happens
        // before the request, and the list redraws at once.
        if (offset == 0) {
            couponInfoList.clear();
            adapterAccountCoupon.setHasData(true);
            adapterAccountCoupon.notifyDataSetChanged();
            couponRequest++;
        }
        final int request = couponRequest;
        // The page size of 20 here must match the size check below that detects the last page.
        accountCouponModel.getCouponList(token, type, offset, 20, new BaseCallBack<AccountCoupon>() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Clearing the loading flag lets the adapter trigger another load-more; the list
                // is left untouched.
                adapterAccountCoupon.setLoad(false);
            }

            @Override
            public void onSuccess(Call call, Response response, AccountCoupon accountCoupon) {
                if (request != couponRequest) {
                    return;
                }
                adapterAccountCoupon.setLoad(false);
                // A first page without coupons shows the no-record layout in place of the list.
                if (accountCoupon != null && accountCoupon.getCouponInfo() != null && accountCoupon.getCouponInfo().size() > 0) {
                    rv_data.setVisibility(View.VISIBLE);
                    ll_no_record.setVisibility(View.GONE);
                    // Counts come only with the first page. Each label is set as text, textOff and
                    // textOn, because a ToggleButton replaces its text with one of the latter when
                    // its checked state changes.
                    if (offset == 0) {
                        tb_unused.setText("未使用(" + accountCoupon.getNoUseNum() + ")");
                        tb_unused.setTextOff("未使用(" + accountCoupon.getNoUseNum() + ")");
                        tb_unused.setTextOn("未使用(" + accountCoupon.getNoUseNum() + ")");
                        tb_used.setText("已使用(" + accountCoupon.getUseNum() + ")");
                        tb_used.setTextOff("已使用(" + accountCoupon.getUseNum() + ")");
                        tb_used.setTextOn("已使用(" + accountCoupon.getUseNum() + ")");
                        tb_pastdue.setText("已过期(" + accountCoupon.getTimeoutNum() + ")");
                        tb_pastdue.setTextOff("已过期(" + accountCoupon.getTimeoutNum() + ")");
                        tb_pastdue.setTextOn("已过期(" + accountCoupon.getTimeoutNum() + ")");
                    }
                    // A short page marks the end: 13 items set hasData to false, so no further
                    // load-more. A full page of 20 leaves it true, and the next request may come
                    // back empty.
                    if (accountCoupon.getCouponInfo().size() < 20) {
                        adapterAccountCoupon.setHasData(false);
                    }
                    couponInfoList.addAll(accountCoupon.getCouponInfo());
                } else if (offset == 0) {
                    rv_data.setVisibility(View.GONE);
                    ll_no_record.setVisibility(View.VISIBLE);
                } else {
                    adapterAccountCoupon.setHasData(false);
                }
                // Runs on every branch, so an offset-0 clear that returns nothing still removes
                // the old rows from the screen.
                adapterAccountCoupon.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, int errorNo, Exception e) {
                adapterAccountCoupon.setLoad(false);
            }
        });
    }

    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        // When the network is up, the null state is shown; without a connection, the error state
        // is shown.
        if (isNetworkAvailable()) {
            emptyView.showNull();
        } else {
            emptyView.showError();
        }
    }

    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_balance) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyBalance");
            // Forwards whatever the balance view shows, which is the layout's own text if
            // getAmount has not succeeded yet.
            intent.putExtra("param", tv_balance.getText().toString());
            startActivity(intent);
        } else if (view.getId() == R.id.btn_despoit) {
            // deposit button has no action
        } else if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.rl_unused) {
            // The guard skips a reload when the already-selected tab is tapped again; the same
            // pattern holds for the other two tabs.
            if (!tb_unused.isChecked()) {
                tb_unused.setChecked(true);
                tb_unused_line.setChecked(true);
                tb_used.setChecked(false);
                tb_used_line.setChecked(false);
                tb_pastdue.setChecked(false);
                tb_pastdue_line.setChecked(false);
                type = 1;
                getCouponList(0);
            }
        } else if (view.getId() == R.id.rl_used) {
            if (!tb_used.isChecked()) {
                tb_unused.setChecked(false);
                tb_unused_line.setChecked(false);
                tb_used.setChecked(true);
                tb_used_line.setChecked(true);
                tb_pastdue.setChecked(false);
                tb_pastdue_line.setChecked(false);
                type = 2;
                getCouponList(0);
            }
        } else if (view.getId() == R.id.rl_pastdue) {
            if (!tb_pastdue.isChecked()) {
                tb_unused.setChecked(false);
                tb_unused_line.setChecked(false);
                tb_used.setChecked(false);
                tb_used_line.setChecked(false);
                tb_pastdue.setChecked(true);
                tb_pastdue_line.setChecked(true);
                // Selecting a tab changes type before the reload so the offset-0 request and all
                // later pages use the new filter.
                type = 3;
                getCouponList(0);
            }
        }
    }
}
