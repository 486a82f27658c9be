/*
 * Lists all progress entries of one order. The order code from the "param" extra is sent with the
 * stored access token to ScheduelListModel, and a non-empty result replaces the contents of the
 * list behind the RecyclerView adapter. Errors, failures and null or empty results show the empty
 * view. Tapping an entry opens the detail screen with the order code and that entry's id.
 */
package com.bratavik.company.service.shop.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.adapter.AdapterScheduleList;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderScheduleInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.order.ScheduelListModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AtyScheduleList extends SLBaseActivity {

    private String orderCode;
    private String token;
    private RecyclerView rv_data;
    private EmptyView empty_view;
    /**
     * The adapter is built with this instance in init, so the list is refilled in place rather
     * than replaced, and notifyDataSetChanged then redraws its new contents.
     */
    private List<OrderScheduleInfo> scheduleList;
    private ScheduelListModel scheduelListModel;
    private AdapterScheduleList adapterScheduleList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_schedule_history);
        orderCode = getIntent().getStringExtra("param");
        init();
        initListener();
        getScheduleList();
    }

    private void init() {
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        scheduelListModel = new ScheduelListModel();
        empty_view = findViewById(R.id.empty_view);
        rv_data = findViewById(R.id.rv_data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setLayoutManager(linearLayoutManager);
        scheduleList = new ArrayList<>();
        adapterScheduleList = new AdapterScheduleList(this, scheduleList);
        rv_data.setAdapter(adapterScheduleList);
    }

    private void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapterScheduleList.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object data) {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyScheduleDetail");
                intent.putExtra("param", orderCode);
                // The clicked item arrives as an Object and is unboxed to int here, so it must be
                // an Integer or the cast throws. It becomes "param1", the progressId the detail
                // screen reads, where any non-zero value selects the request that names a specific
                // entry.
                intent.putExtra("param1", (int) data);
                startActivity(intent);
            }
        });
    }

    private void getScheduleList() {
        scheduelListModel.getScheduleList(token, orderCode, new BaseCallBack<List<OrderScheduleInfo>>() {
            @Override
            public void onError(Call call, int responseCode, Exception e) {
                showEmpty();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                showEmpty();
            }

            @Override
            public void onSuccess(Call call, Response response, List<OrderScheduleInfo> orderScheduleInfos) {
                // A null or zero-size result shows the empty view and leaves any rows already in
                // the list untouched.
                if (orderScheduleInfos != null && orderScheduleInfos.size() > 0) {
                    hideEmpty();
                    // Clearing before addAll makes each load replace the rows, so a repeated load
                    // does not duplicate entries.
                    scheduleList.clear();
                    scheduleList.addAll(orderScheduleInfos);
                    adapterScheduleList.notifyDataSetChanged();
                } else showEmpty();
            }
        });
    }

    private void showEmpty() {
        // The same empty view covers network errors and an order with no progress entries.
        empty_view.setVisibility(View.VISIBLE);
        empty_view.showNull();
    }

    private void hideEmpty() {
        empty_view.setVisibility(View.GONE);
    }
}
