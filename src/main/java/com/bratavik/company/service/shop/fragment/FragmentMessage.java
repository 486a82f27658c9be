/*
 * Shows one row each for the system, service and discount message categories, each with an
 * unread-count badge, latest title and date, all filled from a single count request. onCreateView
 * looks up the views, wires the clicks and fetches the counts. A remark request, for one category
 * or with only the token, fetches the counts again on success so the rows refresh. Tapping a row
 * marks that category and opens its message list, while a failed fetch replaces the list with an
 * empty view.
 */
package com.bratavik.company.service.shop.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * 消息
 */

public class FragmentMessage extends Fragment implements View.OnClickListener {

    /**
     * Inflated once and kept across onCreateView calls, so the same view tree is returned when the
     * fragment's view is recreated.
     */
    private View view;
    private EmptyView emptyView;
    private LinearLayout ll_msg;
    private TextView title_system;
    private TextView time_system;
    private TextView count_system;
    private TextView title_service;
    private TextView time_service;
    private TextView count_service;
    private TextView title_discount;
    private TextView time_discount;
    private TextView count_discount;
    /**
     * Recreated by init on every onCreateView; messageRemarkModel is instead created lazily by
     * getMessageRemarkModel.
     */
    private MessageCountModel messageCountModel;
    private MessageRemarkModel messageRemarkModel;

    /**
     * Access token read in init from shared preferences and sent with every count and remark
     * request.
     */
    private String token;

    private SimpleDateFormat dateFormat;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // Reuses the earlier view tree, but init and initListener still run each time, repeating
        // the lookups and reattaching the listeners.
        if (view == null){
            view = inflater.inflate(R.layout.fragment_message, container, false);
        }

        init();
        initListener();
        // Counts are fetched on each view creation, so every recreation of the view refreshes the
        // badges.
        getMsgCount();
        return view;
    }

    /**
     * Does not call super, so nothing is written to the saved-state bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    public void init(){
        messageCountModel = new MessageCountModel();
        //轻量提示
        emptyView = (EmptyView) view.findViewById(R.id.empty_view);

        ll_msg = (LinearLayout) view.findViewById(R.id.ll_msg);
        title_system = (TextView) view.findViewById(R.id.title_msg_system);
        time_system = (TextView) view.findViewById(R.id.time_msg_system);
        count_system = (TextView) view.findViewById(R.id.count_msg_system);
        title_service = (TextView) view.findViewById(R.id.title_msg_service);
        time_service = (TextView) view.findViewById(R.id.time_msg_service);
        count_service = (TextView) view.findViewById(R.id.count_msg_service);
        title_discount = (TextView) view.findViewById(R.id.title_msg_discount);
        time_discount = (TextView) view.findViewById(R.id.time_msg_discount);
        count_discount = (TextView) view.findViewById(R.id.count_msg_discount);

        dateFormat = new SimpleDateFormat("yyyy年MM月dd日");

        // Read only here; if the stored token changes later, this fragment keeps sending the old
        // value until init runs again.
        token = SharedPreferenceUtil.getInstance(getActivity()).getAccessToken();
    }

    public void getMsgCount(){
        // Network failure or server error swaps the message list for the empty view; a later
        // successful fetch hides the empty view and shows the list again.
        messageCountModel.getMsgCount(token, new BaseCallBack<List<MessageCountInfo>>() {
            @Override
            public void onFailure(Call call, IOException e) {
                showEmptyView();
            }

            @Override
            public void onSuccess(Call call, Response response, List<MessageCountInfo> messageCountInfos) {
                hideEmptyView();
                // Entries are matched by type: 1 fills the system row, 2 the service row and 3 the
                // discount row, while other types are skipped; if two entries share a type, the
                // later one wins.
                if (messageCountInfos != null && messageCountInfos.size() > 0){
                    for (MessageCountInfo info: messageCountInfos){
                        if (info.getMessageType() == 1){
                            // A count of 0 hides the badge; a count of 5 shows it with the text
                            // "5".
                            if (info.getMessageNumber() == 0){
                                count_system.setVisibility(View.GONE);
                            } else {
                                count_system.setVisibility(View.VISIBLE);
                                count_system.setText(""+info.getMessageNumber());
                            }
                            // An empty title shows the placeholder text and leaves the date field
                            // as it was; otherwise the creation time becomes a Long, which the
                            // date format treats as milliseconds since the epoch.
                            if (TextUtils.isEmpty(info.getMessageTitle())){
                                title_system.setText("暂无消息");
                            } else {
                                title_system.setText(info.getMessageTitle());
                                time_system.setText(dateFormat.format(Long.valueOf(info.getCreateDate())));
                            }
                        } else if (info.getMessageType() == 2){
                            if (info.getMessageNumber() == 0){
                                count_service.setVisibility(View.GONE);
                            } else {
                                count_service.setVisibility(View.VISIBLE);
                                count_service.setText(""+info.getMessageNumber());
                            }
                            if (TextUtils.isEmpty(info.getMessageTitle())){
                                title_service.setText("暂无消息");
                            } else {
                                title_service.setText(info.getMessageTitle());
                                time_service.setText(dateFormat.format(Long.valueOf(info.getCreateDate())));
                            }
                        } else if (info.getMessageType() == 3){
                            if (info.getMessageNumber() == 0){
                                count_discount.setVisibility(View.GONE);
                            } else {
                                count_discount.setVisibility(View.VISIBLE);
                                count_discount.setText(""+info.getMessageNumber());
                            }
                            if (TextUtils.isEmpty(info.getMessageTitle())){
                                title_discount.setText("暂无消息");
                            } else {
                                title_discount.setText(info.getMessageTitle());
                                time_discount.setText(dateFormat.format(Long.valueOf(info.getCreateDate())));
                            }
                        }
                    }
                } else {
                    // A null or empty list hides all three badges but keeps whatever titles and
                    // dates were shown before.
                    count_system.setVisibility(View.GONE);
                    count_service.setVisibility(View.GONE);
                    count_discount.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Call call, int errorCode, Exception e) {
                // Server-side errors are handled the same way as network failures.
                showEmptyView();
            }
        });
    }

    /**
     * The three category rows and tv_remark all route to onClick below.
     */
    public void initListener(){
        view.findViewById(R.id.msg_system).setOnClickListener(this);
        view.findViewById(R.id.msg_service).setOnClickListener(this);
        view.findViewById(R.id.msg_discount).setOnClickListener(this);
        view.findViewById(R.id.tv_remark).setOnClickListener(this);
    }

    /**
     * Creates the remark model on first use and returns the same instance afterwards.
     */
    public MessageRemarkModel getMessageRemarkModel() {
        if (messageRemarkModel == null){
            messageRemarkModel = new MessageRemarkModel();
        }
        return messageRemarkModel;
    }

    /**
     * Sends a remark request carrying only the token, then reloads the counts on success; failures
     * and errors are ignored, so the badges stay unchanged.
     */
    public void remark(){
        getMessageRemarkModel().remark(token, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, String s) {
                getMsgCount();
            }

            @Override
            public void onError(Call call, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Same as remark() but with a message type; onClick passes the same 1, 2 and 3 that identify
     * the rows in the count response.
     */
    public void remark(int messageType){
        getMessageRemarkModel().remark(token, messageType, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, String s) {
                getMsgCount();
            }

            @Override
            public void onError(Call call, int errorCode, Exception e) {

            }
        });
    }

    /**
     * 展示轻量提示
     */
    public void showEmptyView(){
        // Only swaps visibility and leaves the row contents untouched, so hideEmptyView shows
        // whatever was last filled in.
        emptyView.setVisibility(View.VISIBLE);
        ll_msg.setVisibility(View.GONE);
    }

    /**
     * 隐藏轻量提示
     */
    public void hideEmptyView(){
        emptyView.setVisibility(View.GONE);
        ll_msg.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Each row sends its remark request first and then opens the list screen with the category
        // number as param; the screen opens without waiting for the request to finish.
        if (view.getId() == R.id.msg_system){
            remark(1);
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyMsgList");
            intent.putExtra("param",1);
            startActivity(intent);
        } else if (view.getId() == R.id.msg_service){
            remark(2);
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyMsgList");
            intent.putExtra("param",2);
            startActivity(intent);
        } else if (view.getId() == R.id.msg_discount){
            remark(3);
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyMsgList");
            intent.putExtra("param",3);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_remark) {
            remark();
        }
    }
}
