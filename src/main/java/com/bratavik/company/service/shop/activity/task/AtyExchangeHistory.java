/*
 * Shows the user's exchange records in a list, loaded once in onCreate with the stored access
 * token. The records use the same CoinHistoryInfo type as the coin history screen and are copied
 * into a list shared with the adapter. A failure, an error or an empty response swaps the list and
 * its tip for an empty view, and the back button only finishes the activity.
 */
package com.bratavik.company.service.shop.activity.task;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.taskcenter.CoinHistoryInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.taskcenter.CoinExchangeHistoryModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.task.AdapterExchangeHistory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 兑换记录
 */
public class AtyExchangeHistory extends SLBaseActivity {

    private RecyclerView rv_data;

    private TextView tv_empty;

    private TextView tv_tip;

    /**
     * Held by adapterExchangeHistory; it is refilled in place with clear and addAll rather than
     * reassigned.
     */
    private List<CoinHistoryInfo> coinExchangeHistoryList;

    private AdapterExchangeHistory adapterExchangeHistory;

    private String token;

    private CoinExchangeHistoryModel coinExchangeHistoryModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_exchange_history);

        // init must run first because it creates the model, the token and the adapter that
        // getCoinExchangeHistory uses.
        init();

        initListener();
        // There is no reload in onResume, so the list is fetched again only when the activity is
        // created anew.
        getCoinExchangeHistory();
    }

    public void init() {
        rv_data = (RecyclerView) findViewById(R.id.rv_data);
        tv_empty = (TextView) findViewById(R.id.empty_view);
        tv_tip = (TextView) findViewById(R.id.tv_tip);

        //列表配置
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setLayoutManager(linearLayoutManager);

        //设置适配器
        coinExchangeHistoryList = new ArrayList<>();
        adapterExchangeHistory = new AdapterExchangeHistory(this, coinExchangeHistoryList);
        rv_data.setAdapter(adapterExchangeHistory);

        // Read once; a token stored later is not seen until the activity is recreated.
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();

        coinExchangeHistoryModel = new CoinExchangeHistoryModel();
    }

    public void getCoinExchangeHistory() {
        coinExchangeHistoryModel.getCoinExchangeHistory(token, new BaseCallBack<List<CoinHistoryInfo>>() {
            @Override
            public void onFailure(Call call, IOException e) {
                showEmptyView();
            }

            @Override
            public void onSuccess(Call call, Response response, List<CoinHistoryInfo> coinHistoryInfos) {
                // A null or empty response is handled like a failed request and shows the empty
                // view.
                if(coinHistoryInfos != null && coinHistoryInfos.size() > 0) {
                    hideEmptyView();
                    // Clearing first keeps any repeated load from appending duplicate rows.
                    coinExchangeHistoryList.clear();
                    coinExchangeHistoryList.addAll(coinHistoryInfos);
                    adapterExchangeHistory.notifyDataSetChanged();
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

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Back only closes this screen and returns to whichever activity started it.
                finish();
            }
        });
    }

    /**
     * 显示空View
     */
    public void showEmptyView() {
        tv_empty.setVisibility(View.VISIBLE);
        rv_data.setVisibility(View.GONE);
        // The tip is hidden with the list, so it appears only when records are shown.
        tv_tip.setVisibility(View.GONE);
    }

    /**
     * 隐藏空View
     */
    public void hideEmptyView() {
        tv_empty.setVisibility(View.GONE);
        rv_data.setVisibility(View.VISIBLE);
        tv_tip.setVisibility(View.VISIBLE);
    }
}
