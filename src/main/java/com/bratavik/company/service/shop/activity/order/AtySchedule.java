/*
 * Shows the progress history of the order passed as "param", loaded in pages of 20 through
 * OrderLogin.querySchedule. The first page is requested from onCreate and from the empty view's
 * reload. Later pages are requested when the adapter signals load-more with its offset, and each
 * page is appended to the list the adapter shares. A page shorter than 20 tells the adapter there
 * is no more data.
 */
package com.bratavik.company.service.shop.activity.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.adapter.AdapterOrderProgress;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderScheduleInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnLoadMoreListener;
import com.bratavik.company.service.libraries.http.login.OrderLogin;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.libraries.http.view.MyListView;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 订单进度页面
 */

public class AtySchedule extends SLBaseActivity implements View.OnClickListener{

    private MyListView lv_schedule;
    private LinearLayout ll_progress;
    private TextView tv_tip;
    private AdapterOrderProgress adapterOrderProgress;
    /**
     * The same list instance is handed to the adapter; pages are appended to it and never replace
     * it.
     */
    private List<OrderScheduleInfo> scheduleInfoList;
    private OrderLogin orderLogin;
    private String orderCode;
    private EmptyView emptyView;
    private String token;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_order_schedule);
        // orderCode may be null if the extra is missing; it is passed to every querySchedule call
        // as it is.
        orderCode = getIntent().getStringExtra("param");
        init();
        initListener();
        getOrderProgress(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void init(){
        lv_schedule = (MyListView)findViewById(R.id.lv_schedule);
        ll_progress = (LinearLayout)findViewById(R.id.ll_progress);
        tv_tip = (TextView)findViewById(R.id.tv_tip);
        emptyView = (EmptyView)findViewById(R.id.empty_view);
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        scheduleInfoList = new ArrayList<>();
        adapterOrderProgress = new AdapterOrderProgress(this,scheduleInfoList);
        lv_schedule.setAdapter(adapterOrderProgress);
    }

    public void initListener(){
        findViewById(R.id.ll_back).setOnClickListener(this);
        emptyView.setOnReloadListener(new EmptyView.OnReloadListener() {
            @Override
            public void onReLoad() {
                // Reload asks again for offset 0, and like every page the result is appended to
                // scheduleInfoList.
                getOrderProgress(0);
            }
        });
        adapterOrderProgress.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoad(int offset, int limit) {
                // The adapter supplies the offset; the limit it passes is not used, and 20 is
                // always requested.
                getOrderProgress(offset);
            }
        });
    }

    public OrderLogin getOrderLogin(){
        if (orderLogin == null){
            orderLogin = new OrderLogin();
        }
        return orderLogin;
    }

    public void getOrderProgress(int offset){
        getOrderLogin().querySchedule(token, orderCode, offset, 20, new BaseCallBack<List<OrderScheduleInfo>>() {
            @Override
            public void onFailure(Call call, IOException e) {
                // setLoad(false) clears the adapter's loading flag so another load-more can fire;
                // this is done on failure and on success alike.
                adapterOrderProgress.setLoad(false);
                if (scheduleInfoList.isEmpty())
                    showEmptyView();
            }

            @Override
            public void onSuccess(Call call, Response response, List<OrderScheduleInfo> orderScheduleList) {
                adapterOrderProgress.setLoad(false);
                hideEmptyView();
                if (orderScheduleList != null && orderScheduleList.size() > 0){
                    // Fewer than 20 items marks the last page; for example, 13 items at offset 20
                    // stops further paging.
                    if (orderScheduleList.size() < 20)
                        adapterOrderProgress.setHasData(false);
                    scheduleInfoList.addAll(orderScheduleList);
                    adapterOrderProgress.notifyDataSetChanged();
                    ll_progress.setVisibility(View.VISIBLE);
                    tv_tip.setVisibility(View.GONE);
                }else if (!scheduleInfoList.isEmpty()){
                    adapterOrderProgress.setHasData(false);
                }else {
                    tv_tip.setVisibility(View.VISIBLE);
                    ll_progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Call call, int code, Exception e) {
                adapterOrderProgress.setLoad(false);
                if (scheduleInfoList.isEmpty())
                    showEmptyView();
            }
        });
    }

    public void showEmptyView(){
        emptyView.setVisibility(View.VISIBLE);
        if (isNetworkAvailable()){
            emptyView.showNull();
        }else {
            emptyView.showError();
        }
    }

    public void hideEmptyView(){
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back){
            finish();
        }
    }
}
