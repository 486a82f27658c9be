/*
 * Lists products that can be bought with coins, shows the current balance and performs exchanges.
 * onCreate loads the balance and the product list once, and clicking a product passes its id to
 * exchange. A successful exchange shows a success dialog and reloads both the balance and the
 * list; any failure shows a fail dialog with a message. The exchange model and both dialogs are
 * built on first use and reused, so the fail dialog keeps the last message it was given. The
 * product list instance is shared with the adapter and refilled in place.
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
import com.bratavik.company.service.libraries.http.bean.response.task.ExchangeResultInfo;
import com.bratavik.company.service.libraries.http.bean.response.taskcenter.CoinProductInfo;
import com.bratavik.company.service.libraries.http.bean.response.taskcenter.TaskCoinInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.taskcenter.CoinProductModel;
import com.bratavik.company.service.libraries.http.model.taskcenter.ExchangeCoinModel;
import com.bratavik.company.service.libraries.http.model.taskcenter.TaskCoinModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.task.AdapterExchangeList;
import com.bratavik.company.service.shop.dialog.task.DialogExchangeFail;
import com.bratavik.company.service.shop.dialog.task.DialogExchangeSuccess;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 兑换中心
 */
public class AtyExchangeCenter extends SLBaseActivity implements View.OnClickListener {
    private RecyclerView rv_data;

    private TextView tv_coin;

    private TextView tv_empty;

    private AdapterExchangeList adapterExchangeList;

    private String token;

    private TaskCoinModel taskCoinModel;

    private CoinProductModel coinProductModel;

    /**
     * Held by adapterExchangeList; it is refilled with clear and addAll so the adapter keeps
     * seeing the same instance.
     */
    private List<CoinProductInfo> coinProductList;

    /**
     * Not created in init; getExchangeCoinModel builds it on the first exchange.
     */
    private ExchangeCoinModel exchangeCoinModel;

    /**
     * Built on the first successful exchange and reused for later ones.
     */
    private DialogExchangeSuccess dialogExchangeSuccess;

    /**
     * Built on the first failed exchange and reused, so its message carries over until setResult
     * is called again.
     */
    private DialogExchangeFail dialogExchangeFail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_exchange_center);

        init();
        initListener();

        // Both requests are made once here and are repeated only after a successful exchange.
        getCoinInfo();
        getCoinProduct();
    }

    public void init() {
        rv_data = (RecyclerView) findViewById(R.id.rv_data);
        tv_coin = (TextView) findViewById(R.id.tv_coin);
        tv_empty = (TextView) findViewById(R.id.empty_view);

        //列表配置
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setLayoutManager(linearLayoutManager);

        //设置适配器
        coinProductList = new ArrayList<>();
        adapterExchangeList = new AdapterExchangeList(this, coinProductList);
        rv_data.setAdapter(adapterExchangeList);

        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        taskCoinModel = new TaskCoinModel();

        coinProductModel = new CoinProductModel();
    }


    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.tv_history).setOnClickListener(this);

        // Set after init because the adapter must already exist.
        adapterExchangeList.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                // The adapter must pass an Integer id: any other type throws ClassCastException,
                // and null throws NullPointerException when unboxed to int.
                exchange((Integer) obj);
            }
        });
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
                // Concatenating with an empty string turns the value into text, e.g. 350 becomes
                // "350".
                tv_coin.setText(taskCoinInfo.getIntegral() + "");
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {

            }
        });
    }

    /**
     * 获取商品列表
     */
    public void getCoinProduct() {
        coinProductModel.getCoinProduct(token, new BaseCallBack<List<CoinProductInfo>>() {

            @Override
            public void onFailure(Call call, IOException e) {
                showEmptyView();
            }

            @Override
            public void onSuccess(Call call, Response response, List<CoinProductInfo> coinProductInfos) {
                // A null or empty product list is handled like a failed request and shows the
                // empty view.
                if (coinProductInfos != null && coinProductInfos.size() > 0) {
                    hideEmptyView();
                    // Clearing first keeps a reload after an exchange from appending a second copy
                    // of the products.
                    coinProductList.clear();
                    coinProductList.addAll(coinProductInfos);
                    adapterExchangeList.notifyDataSetChanged();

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
     * 兑换
     */
    public void exchange(int convertId) {
        getExchangeCoinModel().exchangeCoin(token, convertId, new BaseCallBack<ExchangeResultInfo>() {

            @Override
            public void onFailure(Call call, IOException e) {
                // The message is set before show so the dialog displays this text and not an
                // earlier one.
                getDialogExchangeFail().setResult("网络异常，请稍后重试");
                getDialogExchangeFail().show();
            }

            @Override
            public void onSuccess(Call call, Response response, ExchangeResultInfo exchangeResultInfo) {

                // Only a non-null result with convertResult true counts as success.
                if (exchangeResultInfo != null && exchangeResultInfo.isConvertResult()) {
                    // 显示兑换成功窗口
                    getDialogExchangeSuccess().show();

                    // Both are reloaded after a successful exchange so the balance and the product
                    // list reflect the coins just spent.
                    getCoinInfo();

                    getCoinProduct();
                } else {
                    // When the result is null, setResult is skipped and the reused dialog shows
                    // whatever message it last held.
                    if (exchangeResultInfo != null) {
                        getDialogExchangeFail().setResult(exchangeResultInfo.getConvertResultDesc());
                    }
                    getDialogExchangeFail().show();
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                // The exception message is shown as it is and may be null.
                getDialogExchangeFail().setResult(e.getMessage());
                getDialogExchangeFail().show();
            }
        });
    }

    public ExchangeCoinModel getExchangeCoinModel() {
        // The first call creates the model and later calls return the same instance.
        if (exchangeCoinModel == null) {
            exchangeCoinModel = new ExchangeCoinModel();
        }
        return exchangeCoinModel;
    }

    /**
     * 获取兑换成功对话框
     *
     * @return
     */
    public DialogExchangeSuccess getDialogExchangeSuccess() {

        // Created once on first use; later successes show the same dialog.
        if (dialogExchangeSuccess == null) {
            dialogExchangeSuccess = new DialogExchangeSuccess(this);
        }
        return dialogExchangeSuccess;
    }

    /**
     * 获取兑换失败对话框
     *
     * @return
     */
    public DialogExchangeFail getDialogExchangeFail() {

        if (dialogExchangeFail == null) {
            dialogExchangeFail = new DialogExchangeFail(this);
        }
        return dialogExchangeFail;
    }

    /**
     * 显示空View
     */
    public void showEmptyView() {
        tv_empty.setVisibility(View.VISIBLE);
        // Unlike the coin screen, there is no tip view to hide here.
        rv_data.setVisibility(View.GONE);
    }

    /**
     * 隐藏空View
     */
    public void hideEmptyView() {
        tv_empty.setVisibility(View.GONE);
        rv_data.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.tv_history) {
            // The history screen is found by this action string; if no activity declares it,
            // startActivity throws ActivityNotFoundException.
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyExchangeHistory");
            startActivity(intent);
        }
    }
}
