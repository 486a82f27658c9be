/*
 * Shows a task list and the user's coin total, and refetches both on every resume using the access
 * token read once during setup. onCreate inflates the layout, then init builds the views, adapter
 * and models and reads the launch extra, and only then does initListener attach the click
 * handlers, since it needs the adapter. A tapped task row hands over an action string, which
 * starts an activity by that action. The header buttons go back or open the coin screens. The task
 * list and the empty view are swapped depending on what the fetch returns.
 */
package com.bratavik.company.service.shop.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.taskcenter.TaskCoinInfo;
import com.bratavik.company.service.libraries.http.bean.response.taskcenter.TaskInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.taskcenter.TaskCoinModel;
import com.bratavik.company.service.libraries.http.model.taskcenter.TaskListModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.task.AdapterTaskList;
import com.bratavik.company.service.shop.view.CustomListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AtyTaskCenter extends SLBaseActivity implements View.OnClickListener {
    private CustomListView lv_task;//任务列表
    private TextView tv_coin;//金币
    private TextView tv_empty;//空视图

    private List<TaskInfo> taskList;//任务列表数据
    private AdapterTaskList adapterTaskList;//任务列表适配器
    private TaskCoinModel taskCoinModel;
    private TaskListModel taskListModel;
    /**
     * Taken from the "param" extra and stays null if the launcher did not set it; it is forwarded
     * to every task target except the order list.
     */
    private String source;//来源
    /**
     * Read only once in init, so a token that changes while this screen lives is not picked up
     * until it is created again.
     */
    private String token;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_task_center);
        init();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so these two calls make the first load and also
        // reload after the user returns from any screen opened here.
        getCoinInfo();
        getTaskList();
    }

    public void init() {
        lv_task = (CustomListView) findViewById(R.id.lv_task);
        tv_coin = (TextView) findViewById(R.id.tv_coin);
        tv_empty = (TextView) findViewById(R.id.empty_view);

        // The adapter keeps this same list, so later updates must change it in place, as
        // getTaskList does with clear and addAll; assigning a new list would leave the adapter
        // showing stale data.
        taskList = new ArrayList<>();
        adapterTaskList = new AdapterTaskList(this, taskList);
        lv_task.setAdapter(adapterTaskList);

        taskCoinModel = new TaskCoinModel();
        taskListModel = new TaskListModel();

        source = getIntent().getStringExtra("param");
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_coin).setOnClickListener(this);
        findViewById(R.id.iv_rank).setOnClickListener(this);
        adapterTaskList.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object item) {
                // The adapter is expected to pass the row's target action as a String; any other
                // type would throw ClassCastException here.
                String action = (String) item;
                Intent intent;
                //订单中心
                if (action.equals("com.bratavik.company.service.shop.AtyOrderList")) {
                    intent = new Intent(action);
                    startActivity(intent);
                } else {
                    intent = new Intent();
                    // This action is not started directly; the shop setting action is opened
                    // instead, with param1 "AtyShopDecoration" telling that screen which part to
                    // show.
                    if (action.equals("com.bratavik.company.service.shop.AtyShopDecoration"))
                    {
                        intent.setAction("com.bratavik.company.service.shop.AtyShopSetting");
                        intent.putExtra("param1","AtyShopDecoration");
                    } else {
                        intent.setAction(action);
                    }
                    intent.putExtra("param",source);
                    startActivity(intent);
                }
            }
        });
    }

    public void getCoinInfo() {
        taskCoinModel.getCoinInfo(token, new BaseCallBack<TaskCoinInfo>() {
            @Override
            public void onSuccess(Call call, Response response, TaskCoinInfo taskCoinInfo) {
                // Appending "" turns the number into text, because setText with an int would be
                // read as a string resource id.
                tv_coin.setText(taskCoinInfo.getIntegral() + "");
            }

            // Failures are ignored, so the coin text keeps whatever it showed before.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onError(Call call, int errorCode, Exception e) {

            }
        });
    }

    public void getTaskList() {
        taskListModel.getTaskList(token, new BaseCallBack<List<TaskInfo>>() {
            @Override
            public void onSuccess(Call call, Response response, List<TaskInfo> taskInfos) {
                // An empty or null result only shows the empty view; the old rows stay in taskList
                // and simply stay hidden until a later fetch returns tasks.
                if (taskInfos != null && taskInfos.size() > 0) {
                    hideEmptyView();
                    taskList.clear();
                    taskList.addAll(taskInfos);
                    adapterTaskList.notifyDataSetChanged();
                } else
                    showEmptyView();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures and server errors are both shown as an empty list.
                showEmptyView();
            }

            @Override
            public void onError(Call call, int errorCode, Exception e) {
                showEmptyView();
            }
        });
    }

    /**
     * Only one of the two views is visible at a time; hideEmptyView is the exact reverse.
     */
    public void showEmptyView() {
        tv_empty.setVisibility(View.VISIBLE);
        lv_task.setVisibility(View.GONE);
    }

    public void hideEmptyView() {
        tv_empty.setVisibility(View.GONE);
        lv_task.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        } else if (v.getId() == R.id.rl_coin) {//我的金币
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyCoin");
            startActivity(intent);
        } else if (v.getId() == R.id.iv_rank) {//金币排行
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyCoinRank");
            startActivity(intent);
        }
    }
}
