/*
 * Shows a summary screen with one row per message category (types 1, 2 and 3), each with its
 * unread count, latest title and date. onCreate binds the views, wires the click handlers and then
 * requests the per-type counts, using the access token that init reads once. The success callback
 * writes each returned entry into the row matching its type. Tapping a row first sends a mark
 * request for that type and then opens the list screen with the type as the "param" extra, while
 * the remark link marks every type. Each successful mark request re-fetches the counts so the
 * badges refresh, and request failures swap the rows for the EmptyView.
 */
package com.bratavik.company.service.shop.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.message.MessageCountInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.message.MessageCountModel;
import com.bratavik.company.service.libraries.http.model.message.MessageRemarkModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AtyMessage extends SLBaseActivity implements View.OnClickListener {

    /**
     * 系统消息
     */
    private TextView title_system, time_system, count_system;
    /**
     * 服务消息
     */
    private TextView title_service, time_service, count_service;
    /**
     * 优惠消息
     */
    private TextView title_discount, time_discount, count_discount;
    /**
     * EmptyView
     */
    private EmptyView emptyView;
    /**
     * 消息列表
     */
    private LinearLayout ll_msg;

    /**
     * Shared by all three rows to render each entry's createDate as year, month and day with
     * Chinese unit characters; it is created in init, so getMsgCount must not run before init.
     */
    private SimpleDateFormat dateFormat;

    /**
     * Created eagerly in init because the counts are requested on every screen start, unlike the
     * mark model, which is built lazily.
     */
    private MessageCountModel messageCountModel;

    private MessageRemarkModel messageRemarkModel;

    /**
     * Access token read once in init and reused for the count and mark requests; it is not re-read
     * while the screen stays open.
     */
    private String token;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_message);
        // init must come before initListener and getMsgCount, because the count request and its
        // callback rely on the views, the date format and the token that init sets.
        init();
        initListener();
        getMsgCount();
    }

    public void init() {
        messageCountModel = new MessageCountModel();
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        ll_msg = (LinearLayout) findViewById(R.id.ll_msg);
        title_system = (TextView) findViewById(R.id.title_msg_system);
        time_system = (TextView) findViewById(R.id.time_msg_system);
        count_system = (TextView) findViewById(R.id.count_msg_system);
        title_service = (TextView) findViewById(R.id.title_msg_service);
        time_service = (TextView) findViewById(R.id.time_msg_service);
        count_service = (TextView) findViewById(R.id.count_msg_service);
        title_discount = (TextView) findViewById(R.id.title_msg_discount);
        time_discount = (TextView) findViewById(R.id.time_msg_discount);
        count_discount = (TextView) findViewById(R.id.count_msg_discount);
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
    }

    public void getMsgCount() {
        // The callback receives a list of per-type entries. Entries whose type is not 1, 2 or 3
        // are ignored, and a type missing from the list leaves its row exactly as it was.
        messageCountModel.getMsgCount(token, new BaseCallBack<List<MessageCountInfo>>() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure hides the whole row container and shows the EmptyView in its
                // place.
                showEmptyView();
            }

            @Override
            public void onSuccess(Call call, Response response, List<MessageCountInfo> messageCountInfos) {
                hideEmptyView();
                if (messageCountInfos != null && messageCountInfos.size() > 0) {
                    for (MessageCountInfo messageCountInfo : messageCountInfos) {
                        // Type 1 feeds the system row. For example, a messageNumber of 5 shows a
                        // badge reading "5", while 0 hides the badge instead of showing zero.
                        if (messageCountInfo.getMessageType() == 1) {
                            if (messageCountInfo.getMessageNumber() == 0) {
                                count_system.setVisibility(View.GONE);
                            } else {
                                count_system.setVisibility(View.VISIBLE);
                                count_system.setText(messageCountInfo.getMessageNumber() + "");
                            }
                            // With no title the row shows the "no messages" placeholder, and the
                            // time view is only written when a title exists.
                            if (TextUtils.isEmpty(messageCountInfo.getMessageTitle())) {
                                title_system.setText("暂无消息");
                            } else {
                                title_system.setText(messageCountInfo.getMessageTitle());
                                time_system.setText(dateFormat.format(messageCountInfo.getCreateDate()));
                            }
                        } else if (messageCountInfo.getMessageType() == 2) {
                            if (messageCountInfo.getMessageNumber() == 0) {
                                count_service.setVisibility(View.GONE);
                            } else {
                                count_service.setVisibility(View.VISIBLE);
                                count_service.setText(messageCountInfo.getMessageNumber() + "");
                            }
                            if (TextUtils.isEmpty(messageCountInfo.getMessageTitle())) {
                                title_service.setText("暂无消息");
                            } else {
                                title_service.setText(messageCountInfo.getMessageTitle());
                                time_service.setText(dateFormat.format(messageCountInfo.getCreateDate()));
                            }
                        } else if (messageCountInfo.getMessageType() == 3) {
                            if (messageCountInfo.getMessageNumber() == 0) {
                                count_discount.setVisibility(View.GONE);
                            } else {
                                count_discount.setVisibility(View.VISIBLE);
                                count_discount.setText(messageCountInfo.getMessageNumber() + "");
                            }
                            if (TextUtils.isEmpty(messageCountInfo.getMessageTitle())) {
                                title_discount.setText("暂无消息");
                            } else {
                                title_discount.setText(messageCountInfo.getMessageTitle());
                                time_discount.setText(dateFormat.format(messageCountInfo.getCreateDate()));
                            }
                        }
                    }
                } else {
                    // A null or empty list only hides the three badges; titles and times keep
                    // their current text, and the EmptyView is not shown because the request
                    // itself succeeded.
                    count_system.setVisibility(View.GONE);
                    count_service.setVisibility(View.GONE);
                    count_discount.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                // An error response is handled the same way as a transport failure.
                showEmptyView();
            }
        });
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.msg_system).setOnClickListener(this);
        findViewById(R.id.msg_service).setOnClickListener(this);
        findViewById(R.id.msg_discount).setOnClickListener(this);
        findViewById(R.id.tv_remark).setOnClickListener(this);
    }

    /**
     * Creates the mark model on first use, so it exists only after a row or the remark link has
     * been tapped.
     */
    public MessageRemarkModel getMessageRemarkModel() {
        if (messageRemarkModel == null)
            messageRemarkModel = new MessageRemarkModel();
        return messageRemarkModel;
    }

    /**
     * Marks messages of every type using only the token. On success the counts are fetched again
     * so that all badges update, while failures and errors are ignored and leave the badges
     * unchanged.
     */
    public void remark() {
        getMessageRemarkModel().remark(token, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, String s) {
                getMsgCount();
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {

            }
        });
    }

    /**
     * Per-type variant of remark with the same refresh-on-success behaviour; messageType uses the
     * same 1/2/3 numbering as the count entries.
     */
    public void remark(int messageType) {
        getMessageRemarkModel().remark(token, messageType, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, String s) {
                getMsgCount();
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {

            }
        });
    }

    /**
     * 显示空占位视图
     */
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        ll_msg.setVisibility(View.GONE);
        // Picks the placeholder by connectivity through the base activity's isNetworkAvailable:
        // with a network the failure is shown as having no data, and without one as an error
        // state.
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
        ll_msg.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        } else if (v.getId() == R.id.msg_system) {
            // The mark request for type 1 is sent before the list screen opens. It runs through a
            // callback, so the counts on this screen refresh only when its success arrives.
            remark(1);
            // Opens the list screen through an implicit action string and passes the category as
            // the int extra "param", which the list screen reads to choose its type.
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyMsgList");
            intent.putExtra("param", 1);
            startActivity(intent);
        } else if (v.getId() == R.id.msg_service) {
            remark(2);
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyMsgList");
            intent.putExtra("param", 2);
            startActivity(intent);
        } else if (v.getId() == R.id.msg_discount) {
            remark(3);
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyMsgList");
            intent.putExtra("param", 3);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_remark) {
            // Marks all types at once without leaving this screen; the badges update after the
            // request succeeds.
            remark();
        }
    }
}
