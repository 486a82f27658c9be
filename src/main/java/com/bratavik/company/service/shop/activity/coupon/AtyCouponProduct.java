/*
 * Lets the user pick products for a coupon from a paged list, filtered by the source string and
 * the start and end times passed in the launching intent. onCreate reads those extras, init builds
 * the adapter over the shared productInfoList, initListener wires the paging and selection
 * callbacks, and the first page is then requested with offset 0. The adapter's select list holds
 * the chosen ids, the toggle mirrors whether every loaded row is selected, and tv_finish shows the
 * running count. Finishing returns the chosen ids with result code 1.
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
import com.bratavik.company.service.libraries.http.bean.response.common.coupon.CouponProductInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemSelectListener;
import com.bratavik.company.service.libraries.http.listener.OnLoadMoreListener;
import com.bratavik.company.service.libraries.http.model.common.coupon.CouponProductModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.coupon.AdapterCouponProduct;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AtyCouponProduct extends SLBaseActivity implements View.OnClickListener{

    private RecyclerView rv_data;
    private ToggleButton tb_select;
    private TextView tv_finish;
    private AdapterCouponProduct adapterCouponProduct;
    private List<CouponProductInfo> productInfoList;
    private CouponProductModel couponProductModel;

    /**
     * Both default to 0 when the intent carries no such extra, and they are passed unchanged to
     * every page request.
     */
    private long startTime,endTime;
    private String source;
    private String token;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_coupon_product);
        source = getIntent().getStringExtra("param");
        startTime = getIntent().getLongExtra("startTime",0);
        endTime = getIntent().getLongExtra("endTime",0);
        // The order matters: initListener and getProductList both use the adapter, model and token
        // that init creates.
        init();
        initListener();
        getProductList(0);

    }

    public void init(){
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        rv_data = (RecyclerView)findViewById(R.id.rv_data);
        tb_select = (ToggleButton)findViewById(R.id.tb_select);
        tv_finish = (TextView)findViewById(R.id.tv_finish);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setLayoutManager(linearLayoutManager);
        productInfoList = new ArrayList<>();
        adapterCouponProduct = new AdapterCouponProduct(this,productInfoList);
        rv_data.setAdapter(adapterCouponProduct);
        couponProductModel = new CouponProductModel();
        // Ids chosen on an earlier visit arrive as "param1" and are handed to the adapter so those
        // rows start out selected, with the label showing their count.
        if( getIntent().getStringArrayListExtra("param1") != null){
            adapterCouponProduct.setSelectList(getIntent().getStringArrayListExtra("param1"));
            tv_finish.setText("已选择" + getIntent().getStringArrayListExtra("param1").size() + "件商品，完成");
        }


    }

    public void initListener(){
        findViewById(R.id.ll_back).setOnClickListener(this);
        tb_select.setOnClickListener(this);
        tv_finish.setOnClickListener(this);
        adapterCouponProduct.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoad(int offset, int pageSize) {
                getProductList(offset);
            }
        });

        adapterCouponProduct.setItemSelectListener(new OnItemSelectListener() {
            @Override
            public void onSelect(boolean isSelect, Object bean) {
                if( isSelect ){
                    // The toggle is checked only when the selected count equals the number of rows
                    // loaded so far, e.g. 20 rows loaded and the 20th ticked.
                    if( adapterCouponProduct.getSelectList().size() == productInfoList.size() ){
                        tb_select.setChecked(true);
                    }
                } else {
                    // setChecked does not fire the click listener, so unticking one row clears the
                    // toggle without clearing the other selections.
                    if( tb_select.isChecked() ){
                        tb_select.setChecked(false);
                    }
                }
                tv_finish.setText("已选择" + adapterCouponProduct.getSelectList().size() + "件商品，完成");
            }
        });
    }



    public void getProductList(int offset) {
        // Offset 0 means a fresh load: the old rows are dropped and paging is re-enabled before
        // the request goes out.
        if( offset == 0){
            productInfoList.clear();
            adapterCouponProduct.setHasData(true);
        }
        // The page size is fixed at 20, and a page shorter than that is taken as the last one.
        couponProductModel.getProductList(token, source, startTime, endTime, offset, 20, new BaseCallBack<List<CouponProductInfo>>() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Every callback path resets the adapter's loading flag so that another load-more
                // can be triggered.
                adapterCouponProduct.setLoad(false);
            }

            @Override
            public void onSuccess(Call call, Response response, List<CouponProductInfo> couponProductInfos) {
                adapterCouponProduct.setLoad(false);
                if( couponProductInfos != null && couponProductInfos.size() > 0 ){
                    // The toggle is cleared whenever rows are appended, so select-all has to be
                    // chosen again to cover the new rows.
                    tb_select.setChecked(false);
                    productInfoList.addAll(couponProductInfos);
                    // With 45 products the pages hold 20, 20 and 5, and the 5 stops paging. With
                    // exactly 40, a third request returns nothing and the else branch stops it.
                    if( couponProductInfos.size() < 20){
                        adapterCouponProduct.setHasData(false);
                    }
                    adapterCouponProduct.notifyDataSetChanged();
                } else {
                    adapterCouponProduct.setHasData(false);
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                adapterCouponProduct.setLoad(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if( v.getId() == R.id.ll_back){
            finish();
        } else if( v.getId() == R.id.tb_select){
            // A ToggleButton flips its checked state before the click listener runs, so isChecked
            // already holds the state the user just chose.
            if( tb_select.isChecked() ){
                adapterCouponProduct.setSelectAll(true);
            } else {
                adapterCouponProduct.setSelectAll(false);
            }
            tv_finish.setText("已选择" + adapterCouponProduct.getSelectList().size() + "件商品，完成");
            adapterCouponProduct.notifyDataSetChanged();
        } else if( v.getId() == R.id.tv_finish ){
            if( adapterCouponProduct.getSelectList().size() > 0 ){
                // The ids are copied into a new ArrayList because putStringArrayListExtra only
                // accepts an ArrayList.
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (String id : adapterCouponProduct.getSelectList()) {
                    stringArrayList.add(id);
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("param",stringArrayList);
                // Result code 1 is sent both with and without ids, so the caller has to check
                // whether the "param" extra is present.
                setResult(1,intent);
            } else {
                setResult(1);
            }
            finish();
        }
    }
}
