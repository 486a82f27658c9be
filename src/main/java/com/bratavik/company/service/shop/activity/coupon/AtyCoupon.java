/*
 * Shows a merchant's coupons in a paged list filtered by one of four tabs, and lets the user open,
 * add, multi-select and delete coupons. The tab chosen in onClick sets getType, and
 * getCoupinList(0) then reloads from the first page; the adapter's load-more callback asks for
 * later pages through the same method. Selection lives in two places: the adapter draws the
 * checkboxes, and this activity keeps the chosen CouponInfo objects in selectCoupon, which
 * deleteCoupon turns into an id list for the server. onResume reloads page 0, so the list is fresh
 * after returning from the detail or add screens.
 */
package com.bratavik.company.service.shop.activity.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.common.coupon.CouponInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.listener.OnItemSelectListener;
import com.bratavik.company.service.libraries.http.listener.OnLoadMoreListener;
import com.bratavik.company.service.libraries.http.model.common.coupon.MerchantCouponDeleteModel;
import com.bratavik.company.service.libraries.http.model.common.coupon.MerchantCouponListModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.coupon.AdapterCouponList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 优惠券管理
 */
public class AtyCoupon extends SLBaseActivity implements View.OnClickListener {
    /**
     * Read from the "param" extra and passed on unchanged to every list request and to the
     * add-coupon screen.
     */
    private String source;
    private ToggleButton tb_canGet,tb_canGet_line,tb_unStart,tb_unStart_line,tb_broughtOut,tb_broughtOut_line,tb_pastDue,tb_pastDue_line,tb_edit,tb_select;
    private RecyclerView rv_data;
    private LinearLayout ll_edit,ll_addCoupon,ll_delete;
    private EmptyView empty_view;
    private AdapterCouponList adapterCouponList;
    /**
     * The adapter is built around this very list instance, so it must be changed in place (clear,
     * addAll, removeAll) and never reassigned, or the adapter would keep showing the old list.
     */
    private List<CouponInfo> couponInfoList;
    /**
     * Holds the CouponInfo objects the user has ticked; removal on untick and removeAll after
     * deletion rely on CouponInfo equality.
     */
    private List<CouponInfo> selectCoupon;
    /**
     * Filled from selectCoupon only when a delete starts, and emptied after a successful delete or
     * when edit or select-all mode changes.
     */
    private List<Integer> selectId;
    private MerchantCouponListModel couponListModel;
    private MerchantCouponDeleteModel merchantCouponDeleteModel;
    /**
     * Filter sent with each list request: rl_canGet sets 1, rl_unStart 2, rl_broughtOut 3 and
     * rl_pastDue 4.
     */
    private int getType;

    private int couponRequest;

    private String token;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_coupon);
        source = getIntent().getStringExtra("param");
        init();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and after every return to this screen, always restarting from page
        // 0.
        getCoupinList(0);
    }

    public void init() {
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        tb_canGet = (ToggleButton) findViewById(R.id.tb_canGet);
        tb_canGet_line = (ToggleButton) findViewById(R.id.tb_canGet_line);
        tb_unStart = (ToggleButton) findViewById(R.id.tb_unStart);
        tb_unStart_line = (ToggleButton) findViewById(R.id.tb_unStart_line);
        tb_broughtOut = (ToggleButton) findViewById(R.id.tb_broughtOut);
        tb_broughtOut_line = (ToggleButton) findViewById(R.id.tb_broughtOut_line);
        tb_pastDue = (ToggleButton) findViewById(R.id.tb_pastDue);
        tb_pastDue_line = (ToggleButton) findViewById(R.id.tb_pastDue_line);
        rv_data = (RecyclerView) findViewById(R.id.rv_data);
        tb_edit = (ToggleButton) findViewById(R.id.tb_edit);
        tb_select = (ToggleButton) findViewById(R.id.tb_select);
        ll_edit = (LinearLayout) findViewById(R.id.ll_edit);
        ll_addCoupon = (LinearLayout) findViewById(R.id.ll_addCoupon);
        ll_delete = (LinearLayout) findViewById(R.id.ll_delete);
        empty_view = (EmptyView) findViewById(R.id.empty_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setLayoutManager(layoutManager);
        couponInfoList = new ArrayList<>();
        adapterCouponList = new AdapterCouponList(this,couponInfoList);
        rv_data.setAdapter(adapterCouponList);
        // Starts with the value the rl_canGet branch sets, so the first load matches that tab.
        getType = 1;
        couponListModel = new MerchantCouponListModel();
        selectCoupon = new ArrayList<>();
        adapterCouponList.setSelectList(selectCoupon);
        selectId = new ArrayList<>();
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        ll_addCoupon.setOnClickListener(this);
        findViewById(R.id.rl_canGet).setOnClickListener(this);
        findViewById(R.id.rl_unStart).setOnClickListener(this);
        findViewById(R.id.rl_broughtOut).setOnClickListener(this);
        findViewById(R.id.rl_pastDue).setOnClickListener(this);
        ll_delete.setOnClickListener(this);
        tb_edit.setOnClickListener(this);
        tb_select.setOnClickListener(this);
        adapterCouponList.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object o) {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyCouponDetail");
                // The adapter is expected to pass the coupon id as an Integer, which
                // AtyCouponDetail reads back with getIntExtra("param").
                intent.putExtra("param",(int)o);
                startActivity(intent);
            }
        });
        adapterCouponList.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoad(int currentPage, int listSize) {
                // The adapter supplies the page number, which is passed through unchanged as
                // pageNum.
                getCoupinList(currentPage);
            }
        });
        adapterCouponList.setItemSelectListener(new OnItemSelectListener() {
            @Override
            public void onSelect(boolean b, Object o) {
                // Keeps the select-all toggle in step with single ticks: with 3 coupons loaded,
                // ticking the third makes selectCoupon.size() 3 and checks tb_select, and
                // unticking any one unchecks it again.
                if (b){
                    selectCoupon.add((CouponInfo) o);
                    if (selectCoupon.size() == couponInfoList.size() && !tb_select.isChecked()){
                        tb_select.setChecked(true);
                    }
                }else {
                    selectCoupon.remove(o);
                    if (tb_select.isChecked()){
                        tb_select.setChecked(false);
                    }
                }
            }
        });
    }

    /**
     * 获取优惠券列表
     */
    public void getCoupinList(final int pageNum){
        showLoading();
        // Page 0 means a fresh load, so old rows are dropped and the adapter is told more pages
        // may exist again.
        if (0 == pageNum){
            couponInfoList.clear();
            selectCoupon.clear();
            selectId.clear();
            tb_select.setChecked(false);
            adapterCouponList.setHasData(true);
            adapterCouponList.notifyDataSetChanged();
            couponRequest++;
        }
        final int request = couponRequest;
        // Pages are 20 items long, and the same 20 is the threshold used in onSuccess to detect
        // the last page.
        couponListModel.getCouponList(token, source, getType, pageNum, 20, new BaseCallBack<List<CouponInfo>>() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (request != couponRequest) {
                    return;
                }
                dismissLoading();
                // Every callback clears the adapter's loading flag; otherwise a further load-more
                // would not be triggered.
                adapterCouponList.setLoad(false);
                if (0 == pageNum){
                    showEmptyView();
                }
            }

            @Override
            public void onSuccess(Call call, Response response, List<CouponInfo> couponInfoList) {
                if (request != couponRequest) {
                    return;
                }
                dismissLoading();
                adapterCouponList.setLoad(false);
                if (couponInfoList != null && couponInfoList.size() > 0){
                    hideEmptyView();
                    AtyCoupon.this.couponInfoList.addAll(couponInfoList);
                    // A full page of 20 leaves load-more on; a page of 13 means the server has
                    // nothing further, so paging stops.
                    if (couponInfoList.size() < 20){
                        adapterCouponList.setHasData(false);
                    }
                    adapterCouponList.notifyDataSetChanged();
                }else if (0 == pageNum){
                    showEmptyView();
                }else {
                    adapterCouponList.setHasData(false);
                    adapterCouponList.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Call call, int code, Exception e) {
                if (request != couponRequest) {
                    return;
                }
                dismissLoading();
                adapterCouponList.setLoad(false);
                if (0 == pageNum){
                    showEmptyView();
                }
            }
        });
    }

    /**
     * 删除优惠券
     */
    public void deleteCoupon(){
        // Converts the selected coupons into the id list the delete request takes.
        selectId.clear();
        for (CouponInfo couponInfo : selectCoupon){
            selectId.add(couponInfo.getCouponId());
        }
        getMerchantCouponDeleteModel().deleteCoupon(token, selectId, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                // ll_delete was disabled in onClick before the request; each callback enables it
                // again, so only one delete runs at a time.
                ll_delete.setEnabled(true);
                Toast.makeText(AtyCoupon.this,"删除失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String data) {
                ll_delete.setEnabled(true);
                Toast.makeText(AtyCoupon.this,"删除成功",Toast.LENGTH_SHORT).show();
                    // On success the local list is trimmed directly rather than reloaded, then
                    // selection and edit mode are reset.
                    couponInfoList.removeAll(selectCoupon);
                    selectId.clear();
                    selectCoupon.clear();
                    tb_edit.setChecked(false);
                    adapterCouponList.setEdit(false);
                    ll_edit.setVisibility(View.GONE);
                    ll_addCoupon.setVisibility(View.VISIBLE);
                    tb_select.setChecked(false);
                    // When nothing is left, the empty view replaces the empty list.
                    if (couponInfoList.size() == 0){
                        tb_select.setChecked(false);
                        adapterCouponList.setEdit(false);
                        ll_edit.setVisibility(View.GONE);
                        ll_addCoupon.setVisibility(View.VISIBLE);
                        showEmptyView();
                    }
                    adapterCouponList.notifyDataSetChanged();

            }

            @Override
            public void onError(Call call, int code, Exception e) {
                ll_delete.setEnabled(true);
                Toast.makeText(AtyCoupon.this,"删除失败",Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Builds the delete model on first use only and reuses it for later deletes.
     */
    public MerchantCouponDeleteModel getMerchantCouponDeleteModel() {
        if (merchantCouponDeleteModel == null){
            merchantCouponDeleteModel = new MerchantCouponDeleteModel();
        }

        return merchantCouponDeleteModel;
    }

    public void showEmptyView(){
        empty_view.setVisibility(View.VISIBLE);
        rv_data.setVisibility(View.GONE);
        // Chooses between the no-data and the error look of the empty view from the current
        // network state.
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
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back){
            finish();
        }else if (view.getId() == R.id.ll_addCoupon){
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyAddCoupon");
            intent.putExtra("param",source);
            startActivity(intent);
        }else if (view.getId() == R.id.rl_canGet){
            // Tapping the tab that is already active does nothing; otherwise the tab and its
            // underline toggle are checked, the other three pairs are unchecked, and the list
            // reloads from page 0.
            if (!tb_canGet.isChecked()){
                tb_canGet.setChecked(true);
                tb_canGet_line.setChecked(true);
                tb_unStart.setChecked(false);
                tb_unStart_line.setChecked(false);
                tb_broughtOut.setChecked(false);
                tb_broughtOut_line.setChecked(false);
                tb_pastDue.setChecked(false);
                tb_pastDue_line.setChecked(false);
                getType = 1;
                getCoupinList(0);
            }
        }else if (view.getId() == R.id.rl_unStart){
            if (!tb_unStart.isChecked()){
                tb_canGet.setChecked(false);
                tb_canGet_line.setChecked(false);
                tb_unStart.setChecked(true);
                tb_unStart_line.setChecked(true);
                tb_broughtOut.setChecked(false);
                tb_broughtOut_line.setChecked(false);
                tb_pastDue.setChecked(false);
                tb_pastDue_line.setChecked(false);
                getType = 2;
                getCoupinList(0);
            }
        }else if (view.getId() == R.id.rl_broughtOut){
            if (!tb_broughtOut.isChecked()){
                tb_canGet.setChecked(false);
                tb_canGet_line.setChecked(false);
                tb_unStart.setChecked(false);
                tb_unStart_line.setChecked(false);
                tb_broughtOut.setChecked(true);
                tb_broughtOut_line.setChecked(true);
                tb_pastDue.setChecked(false);
                tb_pastDue_line.setChecked(false);
                getType = 3;
                getCoupinList(0);
            }
        }else if (view.getId() == R.id.rl_pastDue){
            if (!tb_pastDue.isChecked()){
                tb_canGet.setChecked(false);
                tb_canGet_line.setChecked(false);
                tb_unStart.setChecked(false);
                tb_unStart_line.setChecked(false);
                tb_broughtOut.setChecked(false);
                tb_broughtOut_line.setChecked(false);
                tb_pastDue.setChecked(true);
                tb_pastDue_line.setChecked(true);
                getType = 4;
                getCoupinList(0);
            }
        }else if (view.getId() == R.id.tb_edit){
            // A ToggleButton has already flipped its state when onClick runs, so isChecked() here
            // is the new mode; leaving edit mode also discards every selection.
            if (tb_edit.isChecked()){
                ll_edit.setVisibility(View.VISIBLE);
                ll_addCoupon.setVisibility(View.GONE);
            }else {
                ll_edit.setVisibility(View.GONE);
                ll_addCoupon.setVisibility(View.VISIBLE);
                selectCoupon.clear();
                selectId.clear();
                tb_select.setChecked(false);
            }
            adapterCouponList.setEdit(tb_edit.isChecked());
            adapterCouponList.notifyDataSetChanged();
        }else if (view.getId() == R.id.tb_select){
            // Selection is rebuilt from scratch: select-all adds every loaded coupon, and
            // unchecking leaves it empty.
            selectCoupon.clear();
            selectId.clear();
            if (tb_select.isChecked()){
                for (CouponInfo couponInfo : couponInfoList){
                    selectCoupon.add(couponInfo);
                }
            }
            adapterCouponList.notifyDataSetChanged();
        }else if (view.getId() == R.id.ll_delete){
            // The delete request goes out only when at least one coupon is ticked; otherwise a
            // prompt is shown.
            if (selectCoupon.size() > 0){
                ll_delete.setEnabled(false);
                deleteCoupon();
            }else {
                Toast.makeText(AtyCoupon.this,"请选择要删除的优惠券",Toast.LENGTH_SHORT).show();
            }
        }
    }
}
