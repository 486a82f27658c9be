/*
 * Runs the shop's advertising home screen, which shows today's spend, daily budget, promotion
 * balance, exposure and click counts, plan data and a ranking list, and lets the user change these
 * values. Network models are created once in init and reused; each call passes the stored token
 * and updates views from its callback. onCreate binds the views, wires the listeners and loads the
 * ranking once. onResume reloads the home and plan data every time the screen returns, and
 * pull-to-refresh reloads all three. Dialogs and the ranking popup are built lazily by getters, so
 * their click listeners are attached only once and feed amounts or choices back into the request
 * methods here.
 */
package com.bratavik.company.service.shop.activity.advertise;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.advertise.AdHomeInfo;
import com.bratavik.company.service.libraries.http.bean.response.advertise.AdPlanInfo;
import com.bratavik.company.service.libraries.http.bean.response.advertise.AdPopuBudgetSetInfo;
import com.bratavik.company.service.libraries.http.bean.response.advertise.AdShopInfo;
import com.bratavik.company.service.libraries.http.bean.response.advertise.AdStateSetInfo;
import com.bratavik.company.service.libraries.http.bean.response.advertise.BalanceStateInfo;
import com.bratavik.company.service.libraries.http.bean.response.advertise.RankInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.advertise.AdCreateModel;
import com.bratavik.company.service.libraries.http.model.advertise.AdDayBudgetModel;
import com.bratavik.company.service.libraries.http.model.advertise.AdHomeModel;
import com.bratavik.company.service.libraries.http.model.advertise.AdPopuBudgetModel;
import com.bratavik.company.service.libraries.http.model.advertise.AdRankModel;
import com.bratavik.company.service.libraries.http.model.advertise.AdResultModel;
import com.bratavik.company.service.libraries.http.model.advertise.AdStateSetModel;
import com.bratavik.company.service.libraries.http.model.advertise.BalanceStateModel;
import com.bratavik.company.service.libraries.http.model.advertise.PopuBalanceBackModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.libraries.http.view.CircleImageView;
import com.bratavik.company.service.libraries.http.view.pagerview.MyRecyclerView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.AdapterRankList;
import com.bratavik.company.service.shop.dialog.DialogAdGuide;
import com.bratavik.company.service.shop.dialog.DialogBalanceBack;
import com.bratavik.company.service.shop.dialog.DialogCreatAdvertise;
import com.bratavik.company.service.shop.dialog.DialogDayBudget;
import com.bratavik.company.service.shop.dialog.DialogGuide;
import com.bratavik.company.service.shop.dialog.DialogPopuBudget;
import com.bratavik.company.service.shop.dialog.task.DialogBalanceNull;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 类:广告主页
 */

public class AtyAdvertiseHome extends SLBaseActivity implements View.OnClickListener{

    /**
     * Request models, one per endpoint, are created in init and reused for every call, so any
     * method that uses them must run after init.
     */
    private AdHomeModel homeModel;
    private AdResultModel planModel;
    private AdRankModel rankModel;
    private List<RankInfo> rankList;
    private AdapterRankList adapterRankList;
    /**
     * Built on first use by showPopupwindow and then kept, so its content listeners and size are
     * set up only once.
     */
    private PopupWindow popupWindow;
    /**
     * Dialog fields stay null until their getDialog... method first runs; always reach them
     * through those getters.
     */
    private DialogCreatAdvertise dialogCreatAdvertise;
    private DialogDayBudget dialogDayBudget;
    private DialogBalanceBack dialogBalanceBack;
    private DialogPopuBudget dialogPopuBudget;
    private AdStateSetModel adStateSetModel;
    private AdDayBudgetModel adDayBudgetModel;
    private AdPopuBudgetModel adPopuBudgetModel;
    private BalanceStateModel balanceStateModel;
    private PopuBalanceBackModel popuBalanceBackModel;
    private AdCreateModel adCreateModel;
    private DialogAdGuide dialogAdGuide;
    private DialogGuide dialogGuide;
    private DialogBalanceNull dialogBalanceNull;

    /**
     * View references are bound in init; callbacks write to them directly.
     */
    private SmartRefreshLayout refresh_view;
    private TextView tv_dayCost;
    private TextView tv_dayBudget, tv_dayBudgetTip;
    private TextView tv_adBalance;
    private TextView tv_backWallet;
    private ToggleButton tb_state, tb_triangle, tb_weekLine, tb_week, tb_yestLine, tb_yest;
    private TextView tv_showCount, tv_clickCount, tv_averagePrice, tv_productCount;
    private LinearLayout ll_rank, ll_creat, ll_adData, ll_null;
    private TextView tv_rank;
    private MyRecyclerView rv_data;
    private ViewFlipper view_flipper;
    private ImageView iv_dayBudget;
    /**
     * Access token read once in init from shared preferences and passed to every request made by
     * this screen.
     */
    private String token;

    /**
     * Consumed amount from the last successful home response; setDayBudget compares it with a new
     * budget to choose the tip text.
     */
    private BigDecimal dayCost;
    /**
     * type picks the ranking (1 when the first popup item is chosen, 2 for the second) and time
     * picks the period (1 when the week tab is tapped, 2 for the yesterday tab); getRankList sends
     * both as they stand.
     */
    private int type=1, time=1;
    /**
     * Set from the plan response: 1 shows the plan data block, 2 shows the create-plan block; it
     * starts at 2.
     */
    private int havePlan=2;
    /**
     * Shared by the create-plan dialog, built lazily by getItemClickListener.
     */
    private OnItemClickListener itemClickListener;
    /**
     * Read from shared preferences under "isGuideShow"; when false the ad guide dialog is shown on
     * create.
     */
    private boolean isGuideShow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_advertise_home);
        // init must come first, because initListener and getRankList use the views, models and
        // token it sets up.
        init();
        initListener();
        getRankList();
        // The stored value is cast straight to boolean, with false as the default when the key is
        // absent.
        isGuideShow = (boolean) SharedPreferenceUtil.getInstance(this).get("isGuideShow", false);
        if(!isGuideShow){
            getDialogAdGuide().show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Home and plan data reload on every resume, so values changed in another screen show up
        // on return; the ranking list loads only on create, on refresh and on tab or type changes.
        getAdHome();
        getAdPlan();
    }

    private void init(){
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        homeModel = new AdHomeModel();
        planModel = new AdResultModel();
        rankModel = new AdRankModel();
        adStateSetModel = new AdStateSetModel();
        adDayBudgetModel = new AdDayBudgetModel();
        adPopuBudgetModel = new AdPopuBudgetModel();
        balanceStateModel = new BalanceStateModel();
        popuBalanceBackModel = new PopuBalanceBackModel();

        refresh_view = (SmartRefreshLayout) findViewById(R.id.refresh_view);
        // Only pull-down refresh is used; there is no paging of the ranking list.
        refresh_view.setEnableLoadMore(false);
        refresh_view.setEnableRefresh(true);

        tv_dayCost = (TextView) findViewById(R.id.tv_dayCost);
        tv_dayBudget = (TextView) findViewById(R.id.tv_dayBudget);
        tv_dayBudgetTip = (TextView) findViewById(R.id.tv_dayBudgetTip);
        tv_adBalance = (TextView) findViewById(R.id.tv_adBalance);
        tv_backWallet = (TextView) findViewById(R.id.tv_backWallet);
        tb_state = (ToggleButton) findViewById(R.id.tb_state);
        tv_showCount = (TextView) findViewById(R.id.tv_showCount);
        tv_clickCount = (TextView) findViewById(R.id.tv_clickCount);
        tv_averagePrice = (TextView) findViewById(R.id.tv_averagePrice);
        tv_productCount = (TextView) findViewById(R.id.tv_productCount);
        ll_rank = (LinearLayout) findViewById(R.id.ll_rank);
        ll_creat = (LinearLayout) findViewById(R.id.ll_creat);
        ll_adData = (LinearLayout) findViewById(R.id.ll_adData);
        ll_null = (LinearLayout) findViewById(R.id.ll_null);
        tv_rank = (TextView) findViewById(R.id.tv_rank);
        tb_triangle = (ToggleButton) findViewById(R.id.tb_triangle);
        iv_dayBudget = (ImageView) findViewById(R.id.iv_dayBudget);
        tb_week = (ToggleButton) findViewById(R.id.tb_week);
        tb_weekLine = (ToggleButton) findViewById(R.id.tb_weekLine);
        tb_yest = (ToggleButton) findViewById(R.id.tb_yest);
        tb_yestLine = (ToggleButton) findViewById(R.id.tb_yestLine);
        rv_data = (MyRecyclerView) findViewById(R.id.rv_data);
        view_flipper = (ViewFlipper) findViewById(R.id.view_flipper);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setLayoutManager(linearLayoutManager);

        // The same list instance is handed to the adapter, so getRankList must change it in place
        // and notify, never replace it.
        rankList = new ArrayList<>();
        adapterRankList = new AdapterRankList(this, rankList);
        rv_data.setAdapter(adapterRankList);
    }

    private void initListener(){
        // Pull-down sends three requests, but only the home callback ends the refresh animation,
        // on success, failure or error alike.
        refresh_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getAdHome();
                getAdPlan();
                getRankList();
            }
        });

        // All these clicks go to onClick below, which switches on the view id.
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.ll_adState).setOnClickListener(this);
        ll_rank.setOnClickListener(this);
        findViewById(R.id.rl_week).setOnClickListener(this);
        findViewById(R.id.rl_yest).setOnClickListener(this);
        findViewById(R.id.iv_editPrice).setOnClickListener(this);
        findViewById(R.id.ll_creat).setOnClickListener(this);
        findViewById(R.id.ll_dayBudget).setOnClickListener(this);
        tv_backWallet.setOnClickListener(this);
        iv_dayBudget.setOnClickListener(this);
        findViewById(R.id.tv_popuDesc).setOnClickListener(this);
    }

    /**
     * 获取营销中心首页信息
     */
    private void getAdHome(){
        // Fetches the home summary and fills spend, budget, tip, balance, counters, the on/off
        // toggle and the message flipper.
        homeModel.getAdHomeInfo(token, new BaseCallBack<AdHomeInfo>() {
            @Override
            public void onSuccess(Call call, Response response, AdHomeInfo adHomeInfo) {
                // Refresh is finished first in every outcome, so the spinner stops even if later
                // lines fail.
                refresh_view.finishRefresh();
                dayCost = adHomeInfo.getConsumeAmount();
                tv_dayCost.setText(dayCost.setScale(2, RoundingMode.HALF_UP).toString());
                tv_dayBudget.setText(adHomeInfo.getDayBudgetAmount().setScale(2, RoundingMode.HALF_UP).toString());
                // The tip compares spend with budget: a spend of 9.50 against a budget of 10.00
                // clears the tip, while 10.80 against 10.80 shows the used-up text in red; a
                // budget under 1 asks the user to set one.
                if(adHomeInfo.getDayBudgetAmount().intValue()>0){
                    if(dayCost.compareTo(adHomeInfo.getDayBudgetAmount())<0){
                        tv_dayBudgetTip.setText("");
                    }else{
                        tv_dayBudgetTip.setText("预算已消耗完");
                        tv_dayBudgetTip.setTextColor(getResources().getColor(R.color.color_red));
                    }
                }else{
                    tv_dayBudgetTip.setText("请设置日预算");
                    tv_dayBudgetTip.setTextColor(getResources().getColor(R.color.color_nine));
                }
                tv_adBalance.setText(adHomeInfo.getPopularAmount().setScale(2, RoundingMode.HALF_UP).toString());
                // The return-to-wallet link shows only when the balance's integer part is above 0,
                // so a balance of 0.50 gives 0 and hides it.
                if(adHomeInfo.getPopularAmount().setScale(2, RoundingMode.HALF_UP).intValue()>0){
                    tv_backWallet.setVisibility(View.VISIBLE);
                }else{
                    tv_backWallet.setVisibility(View.GONE);
                }
                tv_showCount.setText(""+adHomeInfo.getTodayExposure());
                tv_clickCount.setText(""+adHomeInfo.getTodayClick());
                // State 1 checks the toggle and 2 unchecks it; any other value leaves it as it
                // was.
                if(adHomeInfo.getState()==1){
                    tb_state.setChecked(true);
                }else if(adHomeInfo.getState()==2){
                    tb_state.setChecked(false);
                }
                // The flipper is refilled only when messages arrive; a null or empty list keeps
                // the previous messages on screen.
                if(adHomeInfo.getLunMessageList()!=null && adHomeInfo.getLunMessageList().size()>0){
                    addMsg(adHomeInfo.getLunMessageList());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refresh_view.finishRefresh();
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                refresh_view.finishRefresh();
            }
        });
    }

    /**
     * Fetches plan info and switches between the plan data block and the create-plan block.
     */
    private void getAdPlan(){
        planModel.getAdPlanInfo(token, new BaseCallBack<AdPlanInfo>() {
            @Override
            public void onSuccess(Call call, Response response, AdPlanInfo adPlanInfo) {
                havePlan = adPlanInfo.getHavePlan();
                if(havePlan==1){
                    ll_adData.setVisibility(View.VISIBLE);
                    ll_creat.setVisibility(View.GONE);
                    // The average price and product count are filled only when a plan exists.
                    tv_averagePrice.setText(adPlanInfo.getClickAmount().setScale(2, RoundingMode.HALF_UP).toString());
                    tv_productCount.setText(""+adPlanInfo.getPopularProductCount());
                }else if(havePlan==2){
                    ll_adData.setVisibility(View.GONE);
                    ll_creat.setVisibility(View.VISIBLE);
                }
            }

            // Plan request failures are ignored, leaving the last shown block in place.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {

            }
        });
    }

    /**
     * Loads the ranking for the current type and time; callers change those fields before calling
     * it.
     */
    private void getRankList(){
        rankModel.getRank(token, type, time, new BaseCallBack<List<RankInfo>>() {
            @Override
            public void onSuccess(Call call, Response response, List<RankInfo> rankInfoList) {
                // The list is cleared before refilling, so an empty or null result leaves the
                // adapter empty and shows the placeholder instead.
                rankList.clear();
                if(rankInfoList!=null && rankInfoList.size()>0){
                    ll_null.setVisibility(View.GONE);
                    rv_data.setVisibility(View.VISIBLE);
                    rankList.addAll(rankInfoList);
                }else{
                    ll_null.setVisibility(View.VISIBLE);
                    rv_data.setVisibility(View.GONE);
                }
                adapterRankList.notifyDataSetChanged();
            }

            // On failure or error the previous ranking stays on screen.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {

            }
        });
    }

    /**
     * Asks the server to switch promotion on (state 1) or off (state 2); the toggle is set from
     * the server's answer, not from the tap.
     */
    private void openAd(final int state){
        adStateSetModel.setAdState(token, state, new BaseCallBack<AdStateSetInfo>() {
            @Override
            public void onSuccess(Call call, Response response, AdStateSetInfo stateSetInfo) {
                if(state == 1){
                    // When opening is refused (openState 2) the toggle is unchecked; one specific
                    // message text opens the balance-empty dialog and any other message is shown
                    // as a toast.
                    if(stateSetInfo.getOpenState()==2){
                        tb_state.setChecked(false);
                        if(stateSetInfo.getOpenMsg().equals("推广余额不能等于0")){
                            getDialogBalanceNull().show();
                        }else{
                            Toast.makeText(AtyAdvertiseHome.this, stateSetInfo.getOpenMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }else if(stateSetInfo.getOpenState()==1){
                        tb_state.setChecked(true);
                        Toast.makeText(AtyAdvertiseHome.this, "推广打开", Toast.LENGTH_SHORT).show();
                    }
                }else if(state == 2){
                    // Closing always unchecks the toggle once the server replies, with no check of
                    // the response body.
                    tb_state.setChecked(false);
                    Toast.makeText(AtyAdvertiseHome.this, "推广关闭", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyAdvertiseHome.this, "请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                Toast.makeText(AtyAdvertiseHome.this, "请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Saves a new daily budget, reloads the home data, and updates the budget and tip at once from
     * the entered amount.
     */
    private void setDayBudget(final BigDecimal money){
        adDayBudgetModel.setDayBudget(token, money, new BaseCallBack<String>() {
            @Override
            public void onSuccess(Call call, Response response, String s) {
                getAdHome();
                // Same rule as in getAdHome, but against the entered money and the dayCost from
                // the last home response, or no spend if none has arrived yet: money 20.00 with
                // dayCost 5.00 clears the tip.
                if(money.intValue()>0){
                    if(dayCost==null || dayCost.compareTo(money)<0){
                        tv_dayBudgetTip.setText("");
                    }else{
                        tv_dayBudgetTip.setText("预算已消耗完");
                        tv_dayBudgetTip.setTextColor(getResources().getColor(R.color.color_red));
                    }
                }else{
                    tv_dayBudgetTip.setText("请设置日预算");
                    tv_dayBudgetTip.setTextColor(getResources().getColor(R.color.color_nine));
                }
                // These local updates show before the getAdHome reply arrives, which then
                // overwrites them with server values.
                tv_dayBudget.setText(money.setScale(2, RoundingMode.HALF_UP).toString());
                Toast.makeText(AtyAdvertiseHome.this, "设置成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyAdvertiseHome.this, "设置失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                Toast.makeText(AtyAdvertiseHome.this, "设置失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取充值状态信息
     */
    private void getBalance(){
        // pageState 1 hands the remaining points to the recharge dialog and shows it; pageState 2
        // shows the balance-empty dialog instead.
        balanceStateModel.getBalanceState(token, new BaseCallBack<BalanceStateInfo>() {
            @Override
            public void onSuccess(Call call, Response response, BalanceStateInfo balanceStateInfo) {
                if(balanceStateInfo.getPageState()==1){
                    getDialogPopuBudget().setRemanentPoints(balanceStateInfo.getRemanentPoints());
                    getDialogPopuBudget().show();
                }else if(balanceStateInfo.getPageState()==2){
                    getDialogBalanceNull().show();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {

            }
        });
    }

    /**
     * 充值推广余额
     * @param money
     */
    private void setPopuBudget(final BigDecimal money){
        // Recharges the promotion balance by the given amount; the request runs from the recharge
        // dialog's listener.
        adPopuBudgetModel.setPopuBudget(token, money, new BaseCallBack<AdPopuBudgetSetInfo>() {
            @Override
            public void onSuccess(Call call, Response response, AdPopuBudgetSetInfo budgetSetInfo) {
                // State 1 shows the new balance returned by the server; state 2 shows the server's
                // message; other states do nothing.
                if(budgetSetInfo.getState()==1){
                    tv_adBalance.setText(budgetSetInfo.getPopularAmount().setScale(2, RoundingMode.HALF_UP).toString());
                    Toast.makeText(AtyAdvertiseHome.this, "充值成功", Toast.LENGTH_SHORT).show();
                }else if(budgetSetInfo.getState()==2){
                    Toast.makeText(AtyAdvertiseHome.this, budgetSetInfo.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyAdvertiseHome.this, "充值失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                Toast.makeText(AtyAdvertiseHome.this, "充值失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns the whole promotion balance; the confirm button of the return dialog triggers it.
     */
    private void balanceBack(){
        popuBalanceBackModel.popuBalanceBack(token, new BaseCallBack<AdPopuBudgetSetInfo>() {
            @Override
            public void onSuccess(Call call, Response response, AdPopuBudgetSetInfo budgetSetInfo) {
                if(budgetSetInfo.getState()==1){
                    // getAdHome is asynchronous, so "0.00" is shown at once and stays until the
                    // home reply replaces it and also hides the return link.
                    getAdHome();
                    tv_adBalance.setText("0.00");
                    Toast.makeText(AtyAdvertiseHome.this, "退回余额成功", Toast.LENGTH_SHORT).show();
                }else if(budgetSetInfo.getState()==2){
                    Toast.makeText(AtyAdvertiseHome.this, budgetSetInfo.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyAdvertiseHome.this, "退回余额失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                Toast.makeText(AtyAdvertiseHome.this, "退回余额失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void addMsg(List<AdShopInfo> adShopInfoList){
        // Old children are removed first so repeated home loads don't pile up views in the
        // flipper.
        view_flipper.removeAllViews();
        for(AdShopInfo info : adShopInfoList){
            // One view is inflated per message, with logo, main text and trailing text, and added
            // in list order.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_advertise_msg, null);
            CircleImageView iv_logo = (CircleImageView) view.findViewById(R.id.iv_logo);
            TextView tv_desc = (TextView) view.findViewById(R.id.tv_desc);
            // The second text view uses the id tv_desc2 in the message layout.
            TextView tv_desc1 = (TextView) view.findViewById(R.id.tv_desc2);
            UMImage.get().display(this, iv_logo, info.getShopLogoPic());
            tv_desc.setText(info.getMainMsg());
            tv_desc1.setText(info.getBehindMsg());
            view_flipper.addView(view);
        }

    }

    /**
     * Shows the ranking-type popup under ll_rank and builds it on first call only; later calls
     * reuse the same window.
     */
    public void showPopupwindow() {
        if (popupWindow == null) {
            // 加载popupWindow的布局文件
            final View contentView = LayoutInflater.from(this).inflate(R.layout.layout_popuwindow_rank, null);
            TextView tv_rank1 = (TextView) contentView.findViewById(R.id.tv_rank1);
            TextView tv_rank2 = (TextView) contentView.findViewById(R.id.tv_rank2);
            tv_rank1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Choosing the type already shown does nothing, so the popup stays open and no
                    // request is sent; otherwise the arrow resets, the popup closes, the title
                    // changes and the ranking reloads.
                    if(type!=1){
                        tb_triangle.setChecked(false);
                        popupWindow.dismiss();
                        tv_rank.setText("曝光量Top榜");
                        type = 1;
                        getRankList();
                    }
                }
            });
            tv_rank2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(type!=2){
                        tb_triangle.setChecked(false);
                        popupWindow.dismiss();
                        tv_rank.setText("点击量Top榜");
                        type = 2;
                        getRankList();
                    }
                }
            });

            // Popup size comes from dimension resources, in pixels.
            int width = getResources().getDimensionPixelOffset(R.dimen.x280);
            int high = getResources().getDimensionPixelOffset(R.dimen.y177);
            popupWindow = new PopupWindow(contentView, width, high, false);

            popupWindow.setTouchable(true);
            // Focusable and outside-touchable let a tap outside or the back key close the popup.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // Whatever closes the popup, the arrow toggle is unchecked so it always matches the
            // popup's visibility.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tb_triangle.setChecked(false);
                }
            });
            // A background drawable, even an empty one, is set so the outside-touch setting above
            // takes effect.
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(),(Bitmap) null));
        }
        // 这里是位置显示方式,在ll_rank的左下角显示
        popupWindow.showAsDropDown(ll_rank);
    }

    /**
     * Create-plan dialog, sharing the listener from getItemClickListener.
     */
    public DialogCreatAdvertise getDialogCreatAdvertise(){
        if(dialogCreatAdvertise==null){
            dialogCreatAdvertise = new DialogCreatAdvertise(this);
            dialogCreatAdvertise.setItemClickListener(getItemClickListener());
        }
        return dialogCreatAdvertise;
    }

    public DialogDayBudget getDialogDayBudget() {
        if(dialogDayBudget==null){
            dialogDayBudget = new DialogDayBudget(this);
            // The day-budget dialog passes the entered amount as a BigDecimal, which goes straight
            // to setDayBudget.
            dialogDayBudget.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object object) {
                    setDayBudget((BigDecimal) object);
                }
            });
        }
        return dialogDayBudget;
    }

    public DialogPopuBudget getDialogPopuBudget(){
        if(dialogPopuBudget==null){
            dialogPopuBudget = new DialogPopuBudget(this);
            // The recharge dialog sends an Integer to ask for the return-balance dialog, and
            // anything else is cast to BigDecimal as a recharge amount.
            dialogPopuBudget.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object object) {
                    if(object instanceof Integer){
                        getDialogBalanceBack().show();
                    }else{
                        setPopuBudget((BigDecimal) object);
                    }
                }
            });
        }
        return dialogPopuBudget;
    }

    public DialogBalanceBack getDialogBalanceBack(){
        if(dialogBalanceBack==null){
            dialogBalanceBack = new DialogBalanceBack(this);
            // The object passed back is ignored; any confirm starts the balance return.
            dialogBalanceBack.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object object) {
                    balanceBack();
                }
            });
        }
        return dialogBalanceBack;
    }

    public DialogBalanceNull getDialogBalanceNull() {
        // No listener is set; the dialog handles its own buttons.
        if(dialogBalanceNull==null){
            dialogBalanceNull = new DialogBalanceNull(this);
        }
        return dialogBalanceNull;
    }

    public DialogAdGuide getDialogAdGuide(){
        if(dialogAdGuide==null){
            dialogAdGuide = new DialogAdGuide(this);
            // Confirming the ad guide opens the second guide dialog, chaining the two.
            dialogAdGuide.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object object) {
                    getDialogGuide().show();
                }
            });
        }
        return dialogAdGuide;
    }

    public DialogGuide getDialogGuide() {
        if(dialogGuide==null){
            dialogGuide = new DialogGuide(this);
        }
        return dialogGuide;
    }

    /**
     * Handles the create-plan dialog's choices; the object must be an Integer, because it is
     * unboxed by the cast.
     */
    public OnItemClickListener getItemClickListener() {
        if(itemClickListener==null){
            itemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(Object object) {
                    // 0 creates a default plan and reloads plan info so the data block replaces
                    // the create block; create failures are ignored.
                    if((int)object==0){
                        if(adCreateModel==null){
                            adCreateModel = new AdCreateModel();
                        }
                        adCreateModel.createAd(token, new BaseCallBack<String>() {
                            @Override
                            public void onSuccess(Call call, Response response, String s) {
                                getAdPlan();
                                Toast.makeText(AtyAdvertiseHome.this, "推广计划创建成功", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailure(Call call, IOException e) {

                            }

                            @Override
                            public void onError(Call call, int statusCode, Exception e) {

                            }
                        });
                    }else if((int)object==1){
                        Intent intent = new Intent("com.bratavik.company.service.shop.AtyAdvertisePlan");
                        startActivity(intent);
                    }
                    // The create dialog is dismissed for every choice, including values other than
                    // 0 and 1.
                    dialogCreatAdvertise.dismiss();
                }
            };
        }
        return itemClickListener;
    }

    @Override
    public void onClick(View view) {
        // Dispatches every click registered in initListener by view id.
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_rank:
                // Tapping ll_rank toggles the popup; the arrow's checked state is what tells open
                // from closed.
                if(tb_triangle.isChecked()){
                    tb_triangle.setChecked(false);
                    if(popupWindow!=null){
                        popupWindow.dismiss();
                    }
                }else{
                    tb_triangle.setChecked(true);
                    showPopupwindow();
                }
                break;
            case R.id.rl_week:
                // Week and yesterday act as a pair: tapping the selected tab does nothing, and
                // tapping the other one flips both toggles and their underlines, sets time, and
                // reloads the ranking.
                if(!tb_week.isChecked()){
                    tb_week.setChecked(true);
                    tb_weekLine.setChecked(true);
                    tb_yest.setChecked(false);
                    tb_yestLine.setChecked(false);
                    time = 1;
                    getRankList();
                }
                break;
            case R.id.rl_yest:
                if(!tb_yest.isChecked()){
                    tb_yest.setChecked(true);
                    tb_yestLine.setChecked(true);
                    tb_week.setChecked(false);
                    tb_weekLine.setChecked(false);
                    time = 2;
                    getRankList();
                }
                break;
            // Goes to the plan screen through the same action string as choice 1 in the create
            // dialog.
            case R.id.iv_editPrice:
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyAdvertisePlan");
                startActivity(intent);
                break;
            case R.id.ll_creat:
                getDialogCreatAdvertise().show();
                break;
            case R.id.iv_dayBudget:
            // The budget icon and its row both open the day-budget dialog.
            case R.id.ll_dayBudget:
                getDialogDayBudget().show();
                break;
            case R.id.ll_adState:
                // Sends the opposite of the toggle's current state; the toggle itself changes only
                // in openAd's callback.
                if(!tb_state.isChecked()){
                    openAd(1);
                }else{
                    openAd(2);
                }
                break;
            case R.id.tv_popuDesc:
                // Opens the recharge screen with param 2 passed as an extra.
                Intent intent1 = new Intent("com.bratavik.company.service.shop.AtyRecharge");
                intent1.putExtra("param", 2);
                startActivity(intent1);
                break;
            // Opens the return-balance dialog, whose confirm runs balanceBack.
            case R.id.tv_backWallet:
                getDialogBalanceBack().show();
                break;
        }
    }
}
