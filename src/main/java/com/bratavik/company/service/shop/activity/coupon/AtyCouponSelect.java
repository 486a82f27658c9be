/*
 * Shows the coupons that apply to an order in two tabs, usable and unusable, fetched once with the
 * RequestOrderCoupon passed as "param". Each tab has its own adapter over its own list, which the
 * activity owns and fills in place. Switching tabs swaps the adapter on the single RecyclerView,
 * or shows the empty view when that tab has no rows. Tapping a usable coupon returns it under
 * "param" with result code 3, while tv_noUse returns result code 3 with no data.
 */
package com.bratavik.company.service.shop.activity.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.adapter.AdapterOrderCoupon;
import com.bratavik.company.service.libraries.http.adapter.balance.AdapterOrderCouponCanUse;
import com.bratavik.company.service.libraries.http.bean.request.order.RequestOrderCoupon;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderCoupon;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderCouponInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.common.OrderCouponModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AtyCouponSelect extends SLBaseActivity implements View.OnClickListener{

    private RecyclerView rv_data;
    /**
     * Each tab pairs a label toggle with an underline toggle, and onClick always checks or
     * unchecks the two together.
     */
    private ToggleButton tb_canUse,tb_canUse_line;
    private ToggleButton tb_noUse,tb_noUse_line;
    private EmptyView empty_view;
    private TextView tv_noUse;

    private AdapterOrderCouponCanUse adapterOrderCouponCanUse;
    private AdapterOrderCoupon adapterOrderCoupon;

    private OrderCouponModel orderCouponModel;
    private String token;
    private RequestOrderCoupon requestOrderCoupon;
    /**
     * Both lists are created once and only appended to, so the adapters built over them see new
     * rows without being rebuilt.
     */
    private List<OrderCouponInfo> canUseCouponInfos,cannotUseCouponInfos;
    /**
     * This stays null until a successful response arrives, and the unusable tab checks it before
     * showing its list.
     */
    private OrderCoupon mOrderCoupon;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_coupon_select);
        requestOrderCoupon = (RequestOrderCoupon) getIntent().getSerializableExtra("param");
        init();
        initListener();
        getCouponList();
    }

    public void init(){
        rv_data = (RecyclerView)findViewById(R.id.rv_data);
        tb_canUse = (ToggleButton)findViewById(R.id.tb_canUse);
        tb_canUse_line = (ToggleButton)findViewById(R.id.tb_canUse_line);
        tb_noUse = (ToggleButton)findViewById(R.id.tb_noUse);
        tb_noUse_line = (ToggleButton)findViewById(R.id.tb_noUse_line);
        empty_view = (EmptyView)findViewById(R.id.empty_view);
        tv_noUse = (TextView)findViewById(R.id.tv_noUse);

        orderCouponModel = new OrderCouponModel();
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setLayoutManager(linearLayoutManager);
        canUseCouponInfos = new ArrayList<>();
        adapterOrderCouponCanUse = new AdapterOrderCouponCanUse(this,canUseCouponInfos);
        cannotUseCouponInfos = new ArrayList<>();
        adapterOrderCoupon = new AdapterOrderCoupon(this,cannotUseCouponInfos);
        // The usable adapter is attached first because the usable tab is the one shown on entry.
        rv_data.setAdapter(adapterOrderCouponCanUse);
    }



    /**
     * There is no paging: a single request fills both tabs, and the loading indicator is dismissed
     * on every outcome.
     */
    public void getCouponList(){
        showLoading();
        orderCouponModel.getCouponList(token, requestOrderCoupon, new BaseCallBack<OrderCoupon>() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoading();
                showEmptyView();
            }

            @Override
            public void onSuccess(Call call, Response response, OrderCoupon orderCoupon) {
                dismissLoading();
                mOrderCoupon = orderCoupon;
                if( mOrderCoupon != null ){
                    // The on and off texts are set as well because a ToggleButton replaces its
                    // text with textOn or textOff whenever its checked state changes, so setText
                    // alone would be overwritten by the next tab switch.
                    tb_canUse.setText("可用优惠券(" + orderCoupon.getCanUseNum() + ")");
                    tb_canUse.setTextOff("可用优惠券(" + orderCoupon.getCanUseNum() + ")");
                    tb_canUse.setTextOn("可用优惠券(" + orderCoupon.getCanUseNum() + ")");
                    tb_noUse.setText("不可用优惠券(" + orderCoupon.getCanNotUseNum() + ")");
                    tb_noUse.setTextOff("不可用优惠券(" + orderCoupon.getCanNotUseNum() + ")");
                    tb_noUse.setTextOn("不可用优惠券(" + orderCoupon.getCanNotUseNum() + ")");
                    if( orderCoupon.getCannotUseCouponInfos() != null ){
                        // This adapter is not notified here. It is not attached yet, and attaching
                        // it later binds the filled list.
                        cannotUseCouponInfos.addAll(orderCoupon.getCannotUseCouponInfos());
                    }
                    // Only the usable list decides whether the empty view shows here, because that
                    // tab is the one visible when the response arrives.
                    if( mOrderCoupon.getCanUseCouponInfos() != null && mOrderCoupon.getCanUseCouponInfos().size() > 0 ){
                        hideEmptyView();
                        canUseCouponInfos.addAll(orderCoupon.getCanUseCouponInfos());
                        adapterOrderCouponCanUse.notifyDataSetChanged();
                    } else {
                        showEmptyView();
                    }
                } else {
                    showEmptyView();
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                dismissLoading();
                showEmptyView();
            }
        });
    }


    public void initListener(){
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_canUse).setOnClickListener(this);
        findViewById(R.id.rl_noUse).setOnClickListener(this);
        tv_noUse.setOnClickListener(this);
        // Only the usable adapter gets a click listener, so rows in the unusable tab cannot be
        // returned.
        adapterOrderCouponCanUse.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object bean) {
                // The instanceof check means a click on a row whose bean is not an OrderCouponInfo
                // is ignored and the screen stays open.
                if( bean instanceof OrderCouponInfo ){
                    OrderCouponInfo orderCouponInfo = (OrderCouponInfo) bean;
                    Intent intent = new Intent();
                    intent.putExtra("param",orderCouponInfo);
                    setResult(3,intent);
                    finish();
                }
            }
        });
    }


    public void showEmptyView(){
        empty_view.setVisibility(View.VISIBLE);
        rv_data.setVisibility(View.GONE);
        // Without a network the empty view shows an error state instead of the "no data" state, so
        // a failed fetch offline is not reported as an empty list.
        if( isNetworkAvailable() ){
            empty_view.showNull();
        } else {
            empty_view.showError();
        }
    }

    public void hideEmptyView(){
        empty_view.setVisibility(View.GONE);
        rv_data.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View view) {
        if( view.getId() == R.id.ll_back ){
            finish();
        } else if( view.getId() == R.id.rl_canUse ){
            // A tap on the tab that is already active does nothing, so the adapter is not
            // re-attached needlessly.
            if( !tb_canUse.isChecked() ){
                tb_canUse.setChecked(true);
                tb_canUse_line.setChecked(true);
                tb_noUse.setChecked(false);
                tb_noUse_line.setChecked(false);
                // The option to use no coupon is offered only while the usable tab is active.
                tv_noUse.setVisibility(View.VISIBLE);
                if( canUseCouponInfos.size() > 0 ){
                    hideEmptyView();
                    rv_data.setAdapter(adapterOrderCouponCanUse);
                } else {
                    showEmptyView();
                }
            }
        } else if( view.getId() == R.id.rl_noUse ){
            if( !tb_noUse.isChecked() ){
                tb_canUse.setChecked(false);
                tb_canUse_line.setChecked(false);
                tb_noUse.setChecked(true);
                tb_noUse_line.setChecked(true);
                tv_noUse.setVisibility(View.GONE);
                // Before any successful response mOrderCoupon is null and the list is still empty,
                // so both cases fall through to the empty view.
                if( mOrderCoupon != null && cannotUseCouponInfos.size() > 0 ){
                    hideEmptyView();
                    rv_data.setAdapter(adapterOrderCoupon);
                } else {
                    showEmptyView();
                }
            }
        } else if( view.getId() == R.id.tv_noUse ){
            // Result code 3 with no extra tells the caller that no coupon was chosen, unlike the
            // item-click path, which adds one.
            setResult(3);
            finish();
        }
    }
}
