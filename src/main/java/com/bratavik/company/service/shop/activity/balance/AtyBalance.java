/*
 * Shows the user's point balance and a paged list of balance records. onResume reloads the balance
 * and the first page each time the screen becomes visible, and pull-to-refresh does the same.
 * Records are fetched 20 at a time: offset 0 replaces the list, and later offsets from the
 * adapter's load-more listener append to it. A page shorter than 20 tells the adapter there is
 * nothing more to load. The activity fills recordInfoList, notifies the adapter, and opens detail,
 * withdrawal, withdrawal-record and recharge screens by action string.
 */
package com.bratavik.company.service.shop.activity.balance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.adapter.balance.AdapterBalanceRecord;
import com.bratavik.company.service.libraries.http.bean.response.customer.user.BalanceRecordInfo;
import com.bratavik.company.service.libraries.http.bean.response.customer.user.UserPointsAmount;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.listener.OnLoadMoreListener;
import com.bratavik.company.service.libraries.http.model.customer.user.BalanceRecordModel;
import com.bratavik.company.service.libraries.http.model.customer.user.UserPointModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AtyBalance extends SLBaseActivity implements View.OnClickListener{
    private TextView tv_balance;
    private LinearLayout ll_no_record;
    private UserPointModel userPointModel;
    private BalanceRecordModel balanceRecordModel;
    private List<BalanceRecordInfo> recordInfoList;
    private AdapterBalanceRecord adapterBalanceRecord;
    private ListView lv_record;
    private String token;
    private EmptyView emptyView;
    private SmartRefreshLayout refresh_view;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_balance);
        init();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getAmount();
        // Reloading in onResume means returning from withdrawal or recharge shows the new balance
        // and a fresh first page.
        getBalanceRecord(0);
    }

    public void init(){
        refresh_view = findViewById(R.id.refresh_view);
        // The layout's own load-more is off because paging is driven by the adapter's
        // OnLoadMoreListener.
        refresh_view.setEnableLoadMore(false);
        refresh_view.setEnableRefresh(true);
        balanceRecordModel = new BalanceRecordModel();
        lv_record = findViewById(R.id.lv_record);
        ll_no_record = findViewById(R.id.ll_no_record);
        emptyView = findViewById(R.id.empty_view);
        tv_balance = findViewById(R.id.tv_banlance);
        recordInfoList = new ArrayList<>();
        adapterBalanceRecord = new AdapterBalanceRecord(this,recordInfoList);
        lv_record.setAdapter(adapterBalanceRecord);
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
    }
    public void initListener(){
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.btn_despoit).setOnClickListener(this);
        findViewById(R.id.btn_despoitRecord).setOnClickListener(this);
        findViewById(R.id.tv_recharge).setOnClickListener(this);
        refresh_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getAmount();
                getBalanceRecord(0);
            }
        });
        adapterBalanceRecord.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                if (obj instanceof BalanceRecordInfo){
                    BalanceRecordInfo info = (BalanceRecordInfo)obj;
                    // Opened by action string; the tapped record travels as the "param" extra.
                    Intent intent = new Intent("com.bratavik.company.service.shop.AtyRecordDetail");
                    intent.putExtra("param",info);
                    startActivity(intent);
                }
            }
        });
        adapterBalanceRecord.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoad(int offset, int pagerSize) {
                getBalanceRecord(offset);
            }
        });

    }
    //获取积分余额
    public void getAmount(){
        getUserPointModel().getAmount(token, new BaseCallBack<UserPointsAmount>() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Every callback path stops the refresh spinner, so a pull never stays stuck
                // however the request ends.
                refresh_view.finishRefresh();
                showEmptyView();
            }

            @Override
            public void onSuccess(Call call, Response response, UserPointsAmount pointsAmount) {
                refresh_view.finishRefresh();
                // A null body leaves the previous balance text in place.
                if (pointsAmount!=null){
                    hideEmptyView();
                    // Displayed with exactly two decimal places, for example 12.5 becomes "12.50".
                    tv_balance.setText(pointsAmount.getRemanentPoints().setScale(2, RoundingMode.HALF_UP).toString());
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                refresh_view.finishRefresh();
                showEmptyView();
            }
        });
    }
    public UserPointModel getUserPointModel() {
        if (userPointModel == null) {
            userPointModel = new UserPointModel();
        }
        return userPointModel;
    }
    //获取积分日志
    public void getBalanceRecord(final int offset){

        balanceRecordModel.getBalanceRecord(token, offset, 20, new BaseCallBack<List<BalanceRecordInfo>>() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Clearing the loading flag on every outcome lets the adapter ask for another page
                // later.
                adapterBalanceRecord.setLoad(false);
                // The empty view only replaces a list that has no rows, so a failed later page
                // keeps what is already shown.
                if (adapterBalanceRecord.getCount() ==0){
                    showEmptyView();
                }

            }

            @Override
            public void onSuccess(Call call, Response response, List<BalanceRecordInfo> balanceRecordInfos) {
                adapterBalanceRecord.setLoad(false);
                hideEmptyView();
                if (balanceRecordInfos != null && balanceRecordInfos.size()>0){
                    // A first-page load restarts the list and re-enables paging that an earlier
                    // short page may have switched off.
                    if (offset ==0){
                        recordInfoList.clear();
                        adapterBalanceRecord.setHasData(true);
                    }
                    // For example, 45 records arrive as 20, 20 and 5; the third page is under 20,
                    // so paging stops.
                    if (balanceRecordInfos.size() < 20){
                        adapterBalanceRecord.setHasData(false);
                    }
                    lv_record.setVisibility(View.VISIBLE);
                    ll_no_record.setVisibility(View.GONE);
                    recordInfoList.addAll(balanceRecordInfos);
                    adapterBalanceRecord.notifyDataSetChanged();
                }else {
                    if (offset != 0){
                        adapterBalanceRecord.setHasData(false);
                    }
                    // An empty page only swaps in the no-record layout when nothing is shown yet.
                    if (adapterBalanceRecord.getCount()==0){
                        lv_record.setVisibility(View.GONE);
                        ll_no_record.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                adapterBalanceRecord.setLoad(false);
                if (adapterBalanceRecord.getCount() ==0){
                    showEmptyView();
                }
            }
        });
    }


    /**
     * With a network connection the empty view shows its no-data state, and without one its error
     * state.
     */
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
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back){
            finish();
        }else if (view.getId() == R.id.btn_despoit){
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyWithdraw");
            startActivity(intent);
        }else if (view.getId() == R.id.btn_despoitRecord){
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyDespoitRecord");
            startActivity(intent);
        }else if (view.getId() == R.id.tv_recharge){
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyRecharge");
            startActivity(intent);
        }
    }
}
