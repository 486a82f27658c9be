/*
 * Shows the signed-in user's coin balance and a list of coin history records, both fetched with
 * the access token read from shared preferences. onCreate sets up the views and models and then
 * loads the history once, while onResume reloads the balance each time the screen comes back to
 * the foreground. As a result, the number is current again after the exchange screen is closed.
 * The history list instance is shared with the adapter and refilled in place. An empty-state view
 * replaces the list and its tip whenever loading fails or returns nothing.
 */
package com.bratavik.company.service.shop.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.taskcenter.CoinHistoryInfo;
import com.bratavik.company.service.libraries.http.bean.response.taskcenter.TaskCoinInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.taskcenter.CoinHistoryModel;
import com.bratavik.company.service.libraries.http.model.taskcenter.TaskCoinModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.task.AdapterCoinHistory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的金币
 */
public class AtyCoin extends SLBaseActivity implements View.OnClickListener {

    /**
     * Shows the balance; it is set only by the success callback of getCoinInfo.
     */
    private TextView tv_coin;

    private RecyclerView rv_data;//数据

    private TextView emptyView;//空View

    private AdapterCoinHistory adapterCoinHistory;

    /**
     * Backing list held by adapterCoinHistory; the adapter keeps this same instance, so updates
     * clear and refill it instead of assigning a new list.
     */
    private List<CoinHistoryInfo> coinHistoryList;

    private CoinHistoryModel coinHistoryModel;

    /**
     * Read once in init; a token stored later is not seen until the activity is created again.
     */
    private String token;

    private TaskCoinModel taskCoinModel;

    private TextView tv_tip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_task_coin);
        // init must run before any loader because it creates the models, the token and the adapter
        // that the loaders use.
        init();
        initListener();

        getCoinHistoryList();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loaded here rather than in onCreate so the balance is fetched again on every return to
        // this screen, for example after coins were spent in the exchange center.
        getCoinInfo();
    }

    public void init() {
        tv_coin = (TextView) findViewById(R.id.tv_coin);
        rv_data = (RecyclerView) findViewById(R.id.rv_data);
        emptyView = (TextView) findViewById(R.id.empty_view);
        tv_tip = (TextView) findViewById(R.id.tv_tip);

        //列表配置
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setLayoutManager(linearLayoutManager);

        //设置适配器
        coinHistoryList = new ArrayList<>();
        // The adapter reads rows from coinHistoryList, which starts empty until getCoinHistoryList
        // fills it.
        adapterCoinHistory = new AdapterCoinHistory(this, coinHistoryList);
        rv_data.setAdapter(adapterCoinHistory);

        taskCoinModel = new TaskCoinModel();
        coinHistoryModel = new CoinHistoryModel();

        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_exchange).setOnClickListener(this);
    }

    /**
     * 获取金币信息
     */
    public void getCoinInfo() {
        taskCoinModel.getCoinInfo(token, new BaseCallBack<TaskCoinInfo>() {

            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onSuccess(Call call, Response response, TaskCoinInfo taskCoinInfo) {
                // Concatenating with an empty string turns the value into text, e.g. 120 becomes
                // "120", so setText shows it as a string.
                tv_coin.setText(taskCoinInfo.getIntegral() + "");
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
            }
        });
    }

    /**
     * 获取任务中心金币列表
     */
    public void getCoinHistoryList() {
        coinHistoryModel.getCoinHistory(token, new BaseCallBack<List<CoinHistoryInfo>>() {

            @Override
            public void onFailure(Call call, IOException e) {
                showEmptyView();
            }

            @Override
            public void onSuccess(Call call, Response response, List<CoinHistoryInfo> coinHistoryInfos) {
                // A null or empty list is handled like a failed request and shows the empty view.
                if (coinHistoryInfos != null && coinHistoryInfos.size() > 0) {
                    hideEmptyView();
                    // Clearing before addAll replaces the old rows instead of appending duplicates
                    // if the list is loaded again.
                    coinHistoryList.clear();
                    coinHistoryList.addAll(coinHistoryInfos);
                    adapterCoinHistory.notifyDataSetChanged();
                } else {
                    showEmptyView();
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                showEmptyView();

            }
        });
    }

    /**
     * 显示空View
     */
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        rv_data.setVisibility(View.GONE);
        // The tip is hidden together with the list, so it appears only when there are records.
        tv_tip.setVisibility(View.GONE);
    }

    /**
     * 隐藏空View
     */
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
        rv_data.setVisibility(View.VISIBLE);
        tv_tip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.ll_back) {
            finish();
        } else if(view.getId() == R.id.rl_exchange){
            // The exchange center is found by this action string; if no activity declares it,
            // startActivity throws ActivityNotFoundException.
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyExchangeCenter");
            startActivity(intent);
        }
    }
}
