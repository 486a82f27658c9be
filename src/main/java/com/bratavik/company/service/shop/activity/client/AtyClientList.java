/*
 * Shows a paged list of the shop's clients, narrows it with tag filters and can add tags to many
 * clients at once. onCreate reads the source and the shop-limit flag from ShopApplication, then
 * init builds the list and seeds the filters from the intent, and initListener wires the clicks.
 * Every onResume reloads from index 0. The filter dialog rewrites typeList, actionList and
 * tagList, which every getClientList request reads. Manage mode turns on the adapter's edit state;
 * the tag dialog then calls tagBatchAdd, which on success leaves manage mode and reloads.
 */
package com.bratavik.company.service.shop.activity.client;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientActionInfo;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientListInfo;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagAction;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagType;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.listener.OnLoadMoreListener;
import com.bratavik.company.service.libraries.http.model.client.ClientListModel;
import com.bratavik.company.service.libraries.http.model.client.ClientTagBatchAddModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.ShopApplication;
import com.bratavik.company.service.shop.adapter.client.AdapterClientList;
import com.bratavik.company.service.shop.dialog.DialogClientTip;
import com.bratavik.company.service.shop.dialog.client.DialogClientBindTag;
import com.bratavik.company.service.shop.dialog.client.DialogClientTagFilter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Screen state lives in the fields below; the three filter lists are shared by every page request
 * and are changed only by init and the filter dialog's callback.
 */
public class AtyClientList extends SLBaseActivity implements View.OnClickListener {
    private RecyclerView rv_data;
    private ClientListModel clientListModel;
    private AdapterClientList adapterClientList;
    private List<ClientActionInfo> clientList;
    private ToggleButton tb_select;
    private LinearLayout ll_manage;
    private TextView tv_manage;
    private TextView tv_filter;
    private DialogClientTagFilter dialogClientTagFilter;
    private EmptyView empty_view;
    private DialogClientBindTag dialogClientBindTag;
    private String token;
    private String source;
    /**
     * Copied from isShopLimit; when false, tapping a client shows the tip dialog instead of
     * opening its details.
     */
    private boolean highLevel;
    private DialogClientTip dialogClientTip;
    private ClientTagBatchAddModel clientTagBatchAddModel;
    /**
     * Tag names chosen in the bind-tag dialog, sent with selectIdList by tagBatchAdd.
     */
    private List<String> selectTagList;
    /**
     * Customer ids of the selected rows, rebuilt from the adapter at each tagBatchAdd call.
     */
    private List<Integer> selectIdList;
    private List<Integer> typeList;
    private List<Integer> actionList;
    private List<String> tagList;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_client);
        source = ShopApplication.getInstance().getSource();
        highLevel = ShopApplication.getInstance().isShopLimit();
        init();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading restarts at index 0 on every resume, so the list also refreshes after returning
        // from the client detail screen.
        showLoading();
        getClientList(0);
    }

    public void init(){
        rv_data = findViewById(R.id.rv_data);
        tb_select = findViewById(R.id.tb_select);
        ll_manage = findViewById(R.id.ll_manage);
        tv_manage = findViewById(R.id.tv_manage);
        tv_filter = findViewById(R.id.tv_filter);
        empty_view = findViewById(R.id.empty_view);
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        clientListModel = new ClientListModel();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setLayoutManager(linearLayoutManager);
        clientList = new ArrayList<>();
        adapterClientList = new AdapterClientList(this,clientList);
        rv_data.setAdapter(adapterClientList);
        typeList = new ArrayList<>();
        actionList = new ArrayList<>();
        tagList = new ArrayList<>();
        selectIdList = new ArrayList<>();
        selectTagList = new ArrayList<>();
        // An int extra of 0, or none, adds no type filter; any other value becomes the single
        // starting entry of typeList.
        if (getIntent().getIntExtra("param1",0)!=0){
            typeList.add(getIntent().getIntExtra("param1",0));
        }
        // A string extra "tag" seeds tagList. Both seeds are also read by getDialogClientTagFilter
        // to preselect the dialog.
        if (getIntent().getStringExtra("tag")!=null){
            tagList.add(getIntent().getStringExtra("tag"));
        }
    }

    public void initListener(){
        findViewById(R.id.ll_back).setOnClickListener(this);
        tv_filter.setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_manage).setOnClickListener(this);
        tb_select.setOnClickListener(this);
        adapterClientList.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object data) {
                // The adapter reports two kinds of events here: a Boolean syncs the select-all
                // toggle with the rows' checked state, and a ClientActionInfo is a tapped row.
                if (data instanceof Boolean){
                    tb_select.setChecked((boolean)data);
                }else if (data instanceof ClientActionInfo){
                    ClientActionInfo info = (ClientActionInfo) data;
                    // A customer id of 0 is ignored. Otherwise it opens the detail screen by its
                    // intent action, passing the id as "param" and the source as "param1".
                    if (info.getCustomerId() != 0){
                    if (highLevel){
                    Intent intent = new Intent("com.bratavik.company.service.shop.AtyClientInfo");
                    intent.putExtra("param",info.getCustomerId());
                    intent.putExtra("param1",source);
                    startActivity(intent);}else {
                        getDialogClientTip().show();
                    }}
                }
            }
        });
        adapterClientList.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoad(int index, int size) {
                getClientList(index);
            }
        });
    }

    /**
     * Loads one page of 20 clients starting at index, filtered by source and the three filter
     * lists, and appends it to clientList. Index 0 clears the list and re-enables loading more. A
     * page shorter than 20 turns it off: for example, 20 rows keep more pages loadable, while 7
     * rows mark the end.
     */
    public void getClientList(final int index){
        if (index == 0){
            adapterClientList.setHasData(true);
            clientList.clear();
            adapterClientList.notifyDataSetChanged();
        }
        clientListModel.getClientList(token, index, 20,source,typeList,actionList,tagList, new BaseCallBack<ClientListInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Clearing the adapter's loading flag on every outcome lets a later scroll start
                // another load.
                adapterClientList.setLoad(false);
                dismissLoading();
                if (clientList.size() == 0){
                    showEmptyView();
                }
            }

            @Override
            public void onSuccess(Call call, Response response, ClientListInfo clientListInfo) {
                dismissLoading();
                adapterClientList.setLoad(false);
                // A null result or an empty page shows the empty view only when nothing was loaded
                // before, so an empty later page leaves the rows already shown.
                if (clientListInfo!=null&&clientListInfo.getCustomerInfos().size()>0){
                    hideEmptyView();
                    if (clientListInfo.getCustomerInfos().size()<20){
                        adapterClientList.setHasData(false);
                    }
                    clientList.addAll(clientListInfo.getCustomerInfos());
                }else {
                    if (index != 0){
                        adapterClientList.setHasData(false);
                    }
                    if (clientList.size() == 0){
                        showEmptyView();
                    }
                }
                adapterClientList.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, int errorCode, Exception e) {
                dismissLoading();
                adapterClientList.setLoad(false);
                if (clientList.size() == 0){
                    showEmptyView();
                }
            }
        });
    }

    /**
     * Tags every client selected in the adapter with the tag names in selectTagList. Only reached
     * from the bind-tag dialog, which is shown after onClick has checked the selection is not
     * empty.
     */
    public void tagBatchAdd(){
        selectIdList.clear();
        for (ClientActionInfo info : adapterClientList.getSelectList()){
            selectIdList.add(info.getCustomerId());
        }
        getClientTagBatchAddModel().tagBatchAdd(token, selectIdList, selectTagList, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyClientList.this,"打标签失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String message) {
                Toast.makeText(AtyClientList.this,"打标签成功",Toast.LENGTH_SHORT).show();
                // On success this undoes manage mode the same way the cancel path in onClick does,
                // then reloads page 0 so the new tags show.
                showLoading();
                tv_filter.setText("筛选");
                tb_select.setChecked(false);
                adapterClientList.setEdit(false);
                adapterClientList.setSelectAll(false);
                adapterClientList.notifyDataSetChanged();
                ll_manage.setVisibility(View.GONE);
                tv_manage.setVisibility(View.VISIBLE);
                getClientList(0);
            }

            @Override
            public void onError(Call call, int errorCode, Exception e) {
                Toast.makeText(AtyClientList.this,"打标签失败",Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * The dialogs and the batch model are created lazily, once, on first use, and reused
     * afterwards.
     */
    public DialogClientTip getDialogClientTip(){
        if (dialogClientTip == null){
            dialogClientTip = new DialogClientTip(this);
        }
        return dialogClientTip;
    }

    public ClientTagBatchAddModel getClientTagBatchAddModel(){
        if (clientTagBatchAddModel == null){
            clientTagBatchAddModel = new ClientTagBatchAddModel();
        }
        return clientTagBatchAddModel;
    }

    public DialogClientBindTag getDialogClientBindTag(){
        if (dialogClientBindTag == null){
            dialogClientBindTag = new DialogClientBindTag(this);
            // The dialog hands back the chosen tag names as a List of String, which replaces
            // selectTagList before the batch request is sent.
            dialogClientBindTag.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object data) {
                    selectTagList.clear();
                    selectTagList = (List<String>) data;
                    tagBatchAdd();
                }
            });
            dialogClientBindTag.setSource(source);
        }
        return dialogClientBindTag;
    }

    /**
     * The type and tag preselection is applied only when the dialog is first built, from the first
     * entries of the lists at that time.
     */
    public DialogClientTagFilter getDialogClientTagFilter(){
        if (dialogClientTagFilter == null){
            dialogClientTagFilter = new DialogClientTagFilter(this);
            if (typeList.size()>0){
                dialogClientTagFilter.setType(typeList.get(0));
            }
            if (tagList.size()>0){
                dialogClientTagFilter.setSelectTag(tagList.get(0));
            }
            dialogClientTagFilter.setFilterClientListener(new DialogClientTagFilter.OnFilterClientListener() {
                @Override
                public void onFilter(List<ClientTagType> typeList, List<ClientTagAction> actionList, List<String> tagList) {
                    AtyClientList.this.typeList.clear();
                    AtyClientList.this.actionList.clear();
                    AtyClientList.this.tagList.clear();
                    for (ClientTagType clientTagType : typeList){
                        AtyClientList.this.typeList.add(clientTagType.getCustomerType());
                    }
                    for (ClientTagAction clientTagAction : actionList){
                        AtyClientList.this.actionList.add(clientTagAction.getDyType());
                    }
                    AtyClientList.this.tagList.addAll(tagList);
                    getClientList(0);
                }
            });
            dialogClientTagFilter.setSource(source);
        }
        return dialogClientTagFilter;
    }

    /**
     * Hides the list and shows the empty view in one of two states: showNull when the network is
     * up, showError when it is not.
     */
    public void showEmptyView(){
        empty_view.setVisibility(View.VISIBLE);
        rv_data.setVisibility(View.GONE);
        if (isNetworkAvailable()){
            empty_view.showNull();
        }else {
            empty_view.showError();
        }
    }

    public void hideEmptyView(){
        empty_view.setVisibility(View.GONE);
        rv_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back){
            finish();
        }else if (v.getId() == R.id.tv_filter){
            if (ll_manage.getVisibility() == View.VISIBLE){
                adapterClientList.setEdit(false);
                adapterClientList.setSelectAll(false);
                tb_select.setChecked(false);
                adapterClientList.notifyDataSetChanged();
                ll_manage.setVisibility(View.GONE);
                tv_manage.setVisibility(View.VISIBLE);
                tv_filter.setText("筛选");
            }else {
                getDialogClientTagFilter().getTag();
                getDialogClientTagFilter().show();
            }
        }else if (v.getId() == R.id.tv_manage){
            // Entering manage mode relabels tv_filter so its next click cancels, and swaps the
            // manage button for the manage bar.
            tv_filter.setText("取消");
            adapterClientList.setEdit(true);
            adapterClientList.notifyDataSetChanged();
            ll_manage.setVisibility(View.VISIBLE);
            tv_manage.setVisibility(View.GONE);
        }else if (v.getId() == R.id.tb_select){
            // Select-all follows the toggle's new checked state and is applied to every row.
            adapterClientList.setSelectAll(tb_select.isChecked());
            adapterClientList.notifyDataSetChanged();
        }else if (v.getId() == R.id.tv_confirm){
            if (adapterClientList.getSelectList().size() == 0){
                Toast.makeText(this,"请选择需要打标签的客户",Toast.LENGTH_SHORT).show();
            }else {
                getDialogClientBindTag().show();
            }
        }
    }
}
