/*
 * Shows the messages of one category, chosen by the int extra "param" (1 system, 2 service, 3
 * promotion; 1 when the extra is absent). onCreate reads the type before init so that init can set
 * the header text, then binds an adapter over messageInfoList and requests up to 20 messages
 * starting at offset 0. A successful non-empty result replaces the list contents. Failures and an
 * empty first page show the EmptyView, whose reload action repeats the same request.
 */
package com.bratavik.company.service.shop.activity.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.message.MessageInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.message.MessageListModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.common.AdapterMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 消息列表
 */
public class AtyMsgList extends SLBaseActivity implements View.OnClickListener {

    /**
     * 消息类型
     */
    private TextView tv_type;
    /**
     * 消息列表
     */
    private ListView lv_msg;

    private AdapterMessage adapterMessage;

    /**
     * Handed to the adapter at construction and then cleared and refilled in place, never
     * reassigned, so the list given to the adapter is the one that gets updated.
     */
    private List<MessageInfo> messageInfoList;
    /**
     * EmptyView
     */
    private EmptyView emptyView;

    private MessageListModel messageListModel;

    private String token;

    /**
     * type is the category taken from the intent; offset is the paging start sent with each
     * request and is set to 0 in init.
     */
    private int type, offset;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_msg_list);
        // Must be read before init, which uses type for the header text; a value other than 1, 2
        // or 3 leaves the header as the layout defines it.
        type = getIntent().getIntExtra("param", 1);
        init();
        initListener();
        getMsgList();
    }

    public void init() {
        lv_msg = (ListView) findViewById(R.id.lv_msg);
        tv_type = (TextView) findViewById(R.id.tv_type);
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        if (type == 1)
            tv_type.setText("系统消息");
        else if (type == 2)
            tv_type.setText("服务通知");
        else if (type == 3)
            tv_type.setText("优惠促销");
        messageInfoList = new ArrayList<>();
        messageListModel = new MessageListModel();
        adapterMessage = new AdapterMessage(this, messageInfoList);
        lv_msg.setAdapter(adapterMessage);
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        offset = 0;
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        // Reload repeats the request with the current type and offset.
        emptyView.setOnReloadListener(new EmptyView.OnReloadListener() {
            @Override
            public void onReLoad() {
                getMsgList();
            }
        });
    }

    public void getMsgList() {
        // Requests a page of at most 20 messages starting at offset for the chosen type.
        messageListModel.getMsgList(token, type, offset, 20, new BaseCallBack<List<MessageInfo>>() {
            @Override
            public void onFailure(Call call, IOException e) {
                showEmptyView();
            }

            @Override
            public void onSuccess(Call call, Response response, List<MessageInfo> messageInfos) {
                if (messageInfos != null && messageInfos.size() > 0) {
                    hideEmptyView();
                    // Replaces the contents instead of appending to them, so each success shows
                    // only the page just fetched.
                    messageInfoList.clear();
                    messageInfoList.addAll(messageInfos);
                    adapterMessage.notifyDataSetInvalidated();
                } else {
                    // An empty result shows the placeholder only for the first page; at a later
                    // offset the rows already shown stay visible.
                    if (offset == 0)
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
     * 显示空占位视图
     */
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        lv_msg.setVisibility(View.GONE);
        // With a network the failure is shown as having no data, and without one as an error
        // state, matching the summary screen.
        if (isNetworkAvailable()) {
            emptyView.showNull();
        } else {
            emptyView.showError();
        }
    }

    /**
     * 隐藏空占位视图
     */
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
        lv_msg.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }
}
