/*
 * Shows the client dashboard: each time the screen resumes or is pulled down it fetches
 * ClientHomeInfo and fills the visitor counters, the four customer-group counts, a list of visitor
 * actions and a grid of tags. The adapters are bound once to tagList and clientActionList. Each
 * response refills those lists in place and then notifies the adapter. The tag grid starts
 * collapsed at eight tags, and ll_arrow switches between that and the full list. Taps open other
 * client screens through implicit intents that carry the source from the last loaded response, so
 * those taps expect a load to have completed.
 */
package com.bratavik.company.service.shop.activity.client;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientActionInfo;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientHomeInfo;
import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.client.ClientHomeInfoModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.MyGridView;
import com.bratavik.company.service.libraries.http.view.MyListView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.ShopApplication;
import com.bratavik.company.service.shop.adapter.client.AdapterClientListHome;
import com.bratavik.company.service.shop.adapter.client.AdapterClientTagHome;
import com.bratavik.company.service.shop.dialog.DialogClientTip;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 客户首页
 */

public class AtyClientHome extends SLBaseActivity implements View.OnClickListener {
    /**
     * Pull-to-refresh only; init turns load-more off, so each pull starts a full reload.
     */
    private SmartRefreshLayout refresh_view;
    private TextView tv_dayNumber, tv_weekNumber, tv_monthNumber;
    private TextView tv_clientProspective, tv_clientYixiang, tv_clientNew, tv_clientOld;
    private TextView tv_visitor;
    private MyGridView gv_tag;
    private MyListView lv_visitor;
    private LinearLayout ll_arrow, ll_noTag, ll_addTag;
    private ToggleButton tb_display, tb_arrow;

    /**
     * Read once in init and sent with every home-info request.
     */
    private String token;
    private ClientHomeInfoModel clientHomeInfoModel;
    /**
     * Backing list of adapterClientTagHome; it is cleared and refilled but never replaced, so the
     * adapter always sees the current contents.
     */
    private List<ClientTagInfo> tagList;
    private AdapterClientTagHome adapterClientTagHome;
    /**
     * Backing list of adapterClientListHome, kept the same way as tagList.
     */
    private List<ClientActionInfo> clientActionList;
    private AdapterClientListHome adapterClientListHome;

    /**
     * Last non-null response, null until the first successful load; supplies the source for
     * outgoing intents and the full tag list when the grid expands.
     */
    private ClientHomeInfo clientHomeInfo;

    private DialogClientTip dialogClientTip;

    /**
     * Sent with the home-info request; highLevel decides whether tapping a visitor opens the
     * customer detail or only shows the tip dialog.
     */
    private String source;
    private boolean highLevel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_client_home);

        // Both are read once here and are not re-read in onResume.
        source = ShopApplication.getInstance().getSource();
        highLevel = ShopApplication.getInstance().isShopLimit();

        init();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first fetch also happens here, because onCreate does not load data; returning from
        // tag or detail screens therefore reloads the counts.
        getClientHomeInfo();
    }

    public void init() {
        refresh_view = (SmartRefreshLayout) findViewById(R.id.refresh_view);
        refresh_view.setEnableLoadMore(false);
        refresh_view.setEnableRefresh(true);

        tv_dayNumber = (TextView) findViewById(R.id.tv_dayNumber);
        tv_weekNumber = (TextView) findViewById(R.id.tv_weekNumber);
        tv_monthNumber = (TextView) findViewById(R.id.tv_monthNumber);
        tv_clientProspective = (TextView) findViewById(R.id.tv_clientProspective);
        tv_clientYixiang = (TextView) findViewById(R.id.tv_clientYixiang);
        tv_clientNew = (TextView) findViewById(R.id.tv_clientNew);
        tv_clientOld = (TextView) findViewById(R.id.tv_clientOld);
        tv_visitor = (TextView) findViewById(R.id.tv_visitor);
        gv_tag = (MyGridView) findViewById(R.id.gv_tag);
        lv_visitor = (MyListView) findViewById(R.id.lv_visitor);
        ll_arrow = (LinearLayout) findViewById(R.id.ll_arrow);
        ll_noTag = (LinearLayout) findViewById(R.id.ll_noTag);
        ll_addTag = (LinearLayout) findViewById(R.id.ll_addTag);
        tb_display = (ToggleButton) findViewById(R.id.tb_display);
        tb_arrow = (ToggleButton) findViewById(R.id.tb_arrow);

        // Each list is created before its adapter so the adapter holds the same instance that the
        // callbacks refill.
        clientHomeInfoModel = new ClientHomeInfoModel();
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        tagList = new ArrayList<>();
        adapterClientTagHome = new AdapterClientTagHome(this, tagList);
        gv_tag.setAdapter(adapterClientTagHome);
        clientActionList = new ArrayList<>();
        adapterClientListHome = new AdapterClientListHome(this, clientActionList);
        lv_visitor.setAdapter(adapterClientListHome);
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.ll_more).setOnClickListener(this);

        findViewById(R.id.tv_tagManage).setOnClickListener(this);
        findViewById(R.id.ll_type1).setOnClickListener(this);
        findViewById(R.id.ll_type2).setOnClickListener(this);
        findViewById(R.id.ll_type3).setOnClickListener(this);
        findViewById(R.id.ll_type4).setOnClickListener(this);
        ll_arrow.setOnClickListener(this);
        ll_addTag.setOnClickListener(this);

        // A pull runs the same fetch as onResume; every callback path in getClientHomeInfo ends
        // the refresh animation.
        refresh_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getClientHomeInfo();
            }
        });

        adapterClientListHome.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                ClientActionInfo clientActionInfo = (ClientActionInfo) object;
                // A customer id of 0 marks an action with no linked customer, and the tap is
                // ignored.
                if (clientActionInfo.getCustomerId() != 0) {
                    if (highLevel) {
                        Intent intent = new Intent("com.bratavik.company.service.shop.AtyClientInfo");
                        intent.putExtra("param", clientActionInfo.getCustomerId());
                        // The source comes from the response rather than the source field, and
                        // goes out as param1, the extra AtyClientInfo reads.
                        intent.putExtra("param1", clientHomeInfo.getSource());
                        startActivity(intent);
                    } else {
                        getDialogClientTip().show();
                    }
                }
            }
        });

        // The tag adapter hands back the tag itself, which is cast to String and sent as the "tag"
        // extra.
        adapterClientTagHome.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyClientList");
                intent.putExtra("param", clientHomeInfo.getSource());
                intent.putExtra("tag", (String) object);
                startActivity(intent);
            }
        });
    }

    /**
     * All three callbacks call finishRefresh, so the spinner stops whether the request succeeds,
     * fails at I/O or returns an error; a null body leaves every view as it was.
     */
    public void getClientHomeInfo() {
        clientHomeInfoModel.getClientHomeInfo(token, source, new BaseCallBack<ClientHomeInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {
                refresh_view.finishRefresh();
            }

            @Override
            public void onSuccess(Call call, Response response, ClientHomeInfo clientHomeInfo) {
                refresh_view.finishRefresh();

                if (clientHomeInfo != null) {
                    AtyClientHome.this.clientHomeInfo = clientHomeInfo;

                    // Appending to "" hands setText text rather than the bare value.
                    tv_dayNumber.setText("" + clientHomeInfo.getTodayNumber());
                    tv_weekNumber.setText("" + clientHomeInfo.getWeekNumber());
                    tv_monthNumber.setText("" + clientHomeInfo.getMonthNumber());
                    tv_clientProspective.setText(clientHomeInfo.getLatentCustomer() + "人");
                    tv_clientYixiang.setText(clientHomeInfo.getIntentionCustomer() + "人");
                    tv_clientNew.setText(clientHomeInfo.getNewCustomer() + "人");
                    tv_clientOld.setText(clientHomeInfo.getOldCustomer() + "人");

                    // When there are no actions only the header is hidden; clientActionList is not
                    // cleared, so rows from an earlier load stay in the adapter.
                    if (clientHomeInfo.getDys() == null || clientHomeInfo.getDys().size() <= 0) {
                        tv_visitor.setVisibility(View.GONE);
                    } else {
                        tv_visitor.setVisibility(View.VISIBLE);
                        clientActionList.clear();
                        clientActionList.addAll(clientHomeInfo.getDys());
                        adapterClientListHome.notifyDataSetChanged();
                    }

                    // With no tags the placeholder ll_noTag replaces the grid.
                    if (clientHomeInfo.getTipsNum() == null || clientHomeInfo.getTipsNum().size() <= 0) {
                        ll_noTag.setVisibility(View.VISIBLE);
                        gv_tag.setVisibility(View.GONE);
                    } else {
                        gv_tag.setVisibility(View.VISIBLE);
                        ll_noTag.setVisibility(View.GONE);
                        tagList.clear();
                        // Both toggles go back to unchecked on every load, which marks the
                        // collapsed state that the eight-item list below shows.
                        tb_display.setChecked(false);
                        tb_arrow.setChecked(false);
                        // For example, 12 tags put the first 8 in the grid and show the arrow,
                        // while 5 tags show all 5 and hide it; addAll copies the elements out of
                        // the subList view.
                        if (clientHomeInfo.getTipsNum().size() > 8) {
                            tagList.addAll(clientHomeInfo.getTipsNum().subList(0, 8));
                            ll_arrow.setVisibility(View.VISIBLE);
                        } else {
                            tagList.addAll(clientHomeInfo.getTipsNum());
                            ll_arrow.setVisibility(View.GONE);
                        }
                        adapterClientTagHome.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Call call, int responseCode, Exception e) {
                refresh_view.finishRefresh();
            }
        });
    }

    /**
     * Created on first use and reused afterwards, so repeated taps show one dialog instance.
     */
    public DialogClientTip getDialogClientTip() {
        if (dialogClientTip == null) {
            dialogClientTip = new DialogClientTip(this);
        }
        return dialogClientTip;
    }

    /**
     * type is 1 to 4, one for each ll_type view, and is sent as param1 together with the
     * response's source.
     */
    public void openClientList(int type) {
        Intent intent = new Intent("com.bratavik.company.service.shop.AtyClientList");
        intent.putExtra("param", clientHomeInfo.getSource());
        intent.putExtra("param1", type);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.tv_tagManage) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyClientTag");
            intent.putExtra("param", clientHomeInfo.getSource());
            startActivity(intent);
        } else if (view.getId() == R.id.ll_more) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyClientList");
            intent.putExtra("param", clientHomeInfo.getSource());
            startActivity(intent);
        } else if (view.getId() == R.id.ll_arrow) {
            // tb_display checked means expanded; the arrow is only visible when there are more
            // than 8 tags, so subList(0, 8) always has enough elements. For example, with 12 tags
            // a tap while expanded goes back to 8, and a tap while collapsed shows all 12.
            tagList.clear();
            if (tb_display.isChecked()) {
                tb_display.setChecked(false);
                tb_arrow.setChecked(false);
                tagList.addAll(clientHomeInfo.getTipsNum().subList(0, 8));
            } else {
                tb_display.setChecked(true);
                tb_arrow.setChecked(true);
                tagList.addAll(clientHomeInfo.getTipsNum());
            }
            adapterClientTagHome.notifyDataSetChanged();
        } else if (view.getId() == R.id.ll_type1) {
            openClientList(1);
        } else if (view.getId() == R.id.ll_type2) {
            openClientList(2);
        } else if (view.getId() == R.id.ll_type3) {
            openClientList(3);
        } else if (view.getId() == R.id.ll_type4) {
            openClientList(4);
        } else if (view.getId() == R.id.ll_addTag) {
            // Goes to the same tag screen as tv_tagManage.
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyClientTag");
            intent.putExtra("param", clientHomeInfo.getSource());
            startActivity(intent);
        }
    }
}
