/*
 * Shows the company's list of shareholder entries fetched from the server for the company code
 * passed in the "param" extra. The list is reloaded on every onResume, so coming back from the
 * detail screen refreshes it. Results are copied into the list that backs the adapter. A failure,
 * an error or an empty result swaps the scroll view for an empty view. Tapping an item whose
 * payload is a String opens the detail screen with the company code and that string.
 */
package com.bratavik.company.service.shop.activity.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ScrollView;

import com.bratavik.company.service.libraries.http.bean.response.register.ResGdInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.register.ResGdListModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.libraries.http.view.MyListView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.register.AdapterGdList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 已注册股东
 */

public class AtyRgdList extends Activity implements View.OnClickListener {

    private MyListView lv_data;
    private AdapterGdList adapterGdList;
    /**
     * This is the same instance given to the adapter in init, and getGdList refills it in place.
     */
    private List<ResGdInfo> gdList;
    private String token, companyCode;
    private ResGdListModel gdListModel;
    private ScrollView scrollView;
    private EmptyView emptyView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_r_gd_list);
        // init must run before initListener, because the item listener is set on the adapter that
        // init creates.
        init();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate repeats the request every time the activity comes
        // back to the foreground. onCreate has already run init by then, so the model, token and
        // company code are set.
        getGdList();
    }

    private void init() {
        companyCode = getIntent().getStringExtra("param");
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        lv_data = findViewById(R.id.lv_data);
        scrollView = findViewById(R.id.scrollView);
        emptyView = findViewById(R.id.empty_view);
        gdList = new ArrayList<>();
        adapterGdList = new AdapterGdList(this, gdList);
        lv_data.setAdapter(adapterGdList);
        gdListModel = new ResGdListModel();
    }

    private void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        adapterGdList.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object o) {
                // Only String payloads start navigation; any other object type is ignored.
                if (o instanceof String) {
                    //点击查看股东详情
                    Intent intent = new Intent("com.bratavik.company.service.shop.AtyRgdDetail");
                    intent.putExtra("param", companyCode);
                    intent.putExtra("param1", (String) o);
                    startActivity(intent);
                }
            }
        });
    }

    private void getGdList() {
        gdListModel.getGdList(token, companyCode, new BaseCallBack<List<ResGdInfo>>() {
            @Override
            public void onFailure(Call call, IOException e) {
                showEmptyView();
            }

            @Override
            public void onSuccess(Call call, Response response, List<ResGdInfo> resGdInfos) {
                // A null or zero-size result takes the empty branch. The previous gdList contents
                // are then left in place but hidden along with the scroll view.
                if (resGdInfos != null && resGdInfos.size() > 0) {
                    hideEmptyView();
                    // Clearing before addAll replaces the rows instead of appending to them, so
                    // repeated onResume fetches never duplicate rows.
                    gdList.clear();
                    gdList.addAll(resGdInfos);
                    adapterGdList.notifyDataSetChanged();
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

    public void showEmptyView() {
        // Hides the whole scroll view, not just the list, and calls showNull on the empty view;
        // hideEmptyView only reverses the visibility.
        scrollView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.showNull();
    }

    public void hideEmptyView() {
        scrollView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }
}
